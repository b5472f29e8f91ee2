// Stand-in for Fast Android Networking's Priority (com.androidnetworking.common), which no
// registry here serves. Only the values the app passes to setPriority.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
