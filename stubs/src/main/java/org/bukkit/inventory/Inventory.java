// Stands in for Bukkit's Inventory: a player's 36 slots, empty ones null.
package org.bukkit.inventory;

public class Inventory {

	private ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() {
		return contents;
	}
}
