// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> {
	public void putString(String key, String value) { put(key, value); }
	public String getString(String key) { return get(key) instanceof String value ? value : ""; }
	public void putInt(String key, int value) { put(key, value); }
	public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
}
