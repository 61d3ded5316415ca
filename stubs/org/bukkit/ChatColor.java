// Stand-in de la API de Bukkit (no es la real): los colores del chat, escritos como § y su código.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code's case; Bukkit lowercases it.
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
