// Stands in for Bukkit's World: keeps and prints what is spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {

	public List<String> spawned = new ArrayList<>();

	/**
	 * Records the drop as text in spawned; Bukkit spawns and returns an Item.
	 */
	public void dropItem(Location loc, ItemStack is) {
		spawn(is.getAmount() + " x " + Material.getMaterial(is.getTypeId()) + ":" + is.getDurability(), loc);
	}

	public void spawnEntity(Location loc, EntityType type) {
		spawn(type.toString(), loc);
	}

	private void spawn(String what, Location loc) {
		String s = what + " at " + loc.x + "," + loc.y + "," + loc.z;
		spawned.add(s);
		System.out.println("[World] " + s);
	}
}
