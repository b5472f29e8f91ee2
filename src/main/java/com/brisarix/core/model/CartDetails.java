/*
 * Mutable holder for one cart line. It is filled through setters, and DatabaseManager.insert reads
 * it back getter by getter, each one into the column of the same meaning. Fields start null and no
 * setter checks its input, so an unset field becomes a NULL column. Prices and quantity are text
 * here, but the table declares them REAL and INTEGER. SQLite's type affinity stores numeric text
 * such as "2" or "4.50" as a number and keeps any other text as it is.
 */
package com.brisarix.core.model;

/**
 * One row of the legacy SQLite cart (DatabaseManager). Every value is kept as text.
 */
public class CartDetails {
    private String menuId;
    private String resId;
    private String menuName;
    private String menuType;
    private String menuSize;
    private String menuPrice;
    private String addonName;
    private String addonPrice;
    /**
     * quantity and totalPrice are independent, and nothing here recomputes totalPrice when
     * quantity changes. The caller must keep them consistent, because DatabaseManager.getSubTotal
     * sums totalPrice alone.
     */
    private String quantity;
    private String totalPrice;
    private String instruction;
    private String productVat;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * DatabaseManager.getResId reads this value from the oldest row, so it decides which
     * restaurant the whole cart counts as belonging to.
     */
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuSize() {
        return menuSize;
    }

    public void setMenuSize(String menuSize) {
        this.menuSize = menuSize;
    }

    public String getMenuPrice() {
        return menuPrice;
    }

    public void setMenuPrice(String menuPrice) {
        this.menuPrice = menuPrice;
    }

    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public String getAddonPrice() {
        return addonPrice;
    }

    public void setAddonPrice(String addonPrice) {
        this.addonPrice = addonPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getProductVat() {
        return productVat;
    }

    public void setProductVat(String productVat) {
        this.productVat = productVat;
    }
}
