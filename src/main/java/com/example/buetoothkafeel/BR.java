/*
 * Holds the binding-variable ids; only the _all id exists.
 */
package com.example.buetoothkafeel;

public class BR {
    public static final int _all = 0;
}
