/*
 * Empty class with no members; it holds no code or state.
 */
package com.example.buetoothkafeel;

public class DataBindingTriggerClass {
}
