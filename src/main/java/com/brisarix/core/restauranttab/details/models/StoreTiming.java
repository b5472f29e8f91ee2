/*
 * Carries one day's opening hours (two open/close pairs plus a date and a status) as plain mutable
 * fields, with getters and setters and no other behaviour. Being Serializable, it can travel in an
 * Intent extra or a Bundle.
 */
package com.brisarix.core.restauranttab.details.models;

import java.io.Serializable;

/**
 * Holds one weekday's two open/close slots and status, exactly as the strings came from the
 * store response.
 */
public class StoreTiming implements Serializable {

    /**
     * The values stay as raw strings; nothing parses them or checks that a close time follows its
     * open time, and each one is null until it is set.
     */
    String firstOpen;
    String firstClose;
    String secondOpen;
    String secondClose;
    String date;
    String status;

    public String getFirstOpen() {
        return firstOpen;
    }

    public void setFirstOpen(String firstOpen) {
        this.firstOpen = firstOpen;
    }

    public String getFirstClose() {
        return firstClose;
    }

    public void setFirstClose(String firstClose) {
        this.firstClose = firstClose;
    }

    public String getSecondOpen() {
        return secondOpen;
    }

    public void setSecondOpen(String secondOpen) {
        this.secondOpen = secondOpen;
    }

    public String getSecondClose() {
        return secondClose;
    }

    public void setSecondClose(String secondClose) {
        this.secondClose = secondClose;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
