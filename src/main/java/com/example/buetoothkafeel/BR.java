package com.example.buetoothkafeel;

public class BR {
    /**
     * Id 0 must stay in step with the "_all" entry in DataBinderMapperImpl.InnerBrLookup.
     */
    public static final int _all = 0;
}
