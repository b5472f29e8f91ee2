/*
 * Wraps a list of PromotionImage entries in one serializable field.
 */
package com.brisarix.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerImageModel implements Serializable {
    public ArrayList<PromotionImage> promotion;
}
