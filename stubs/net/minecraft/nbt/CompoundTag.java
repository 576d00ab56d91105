// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private Map<String, Object> tags = new HashMap<>();
	public void putString(String key, String value) { tags.put(key, value); }
	public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public void putInt(String key, int value) { tags.put(key, value); }
	public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
}
