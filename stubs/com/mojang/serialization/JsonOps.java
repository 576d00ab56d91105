// Mojang stand-in.
package com.mojang.serialization;
public enum JsonOps {
	INSTANCE
}
