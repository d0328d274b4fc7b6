package net.minecraft.util;

/** Stand-in for Minecraft's EnumFacing. */
public enum EnumFacing {
}
