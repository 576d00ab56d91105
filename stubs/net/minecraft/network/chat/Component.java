// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.*;
public record Component(String key, Object[] args) {
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Gives key and arguments, not translated text.
	 */
	public String getString() {
		return args.length == 0 ? key : key + Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString()
				: String.valueOf(arg)).toList();
	}
}
