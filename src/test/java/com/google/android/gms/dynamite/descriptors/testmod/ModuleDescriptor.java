package com.google.android.gms.dynamite.descriptors.testmod;

public class ModuleDescriptor {
    public static final int MODULE_VERSION = 3;
}
