// Stands in for Bukkit's Player: one player at 0, 64, 0; an op has every permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	public boolean op;
	public List<String> messages = new ArrayList<>();
	private World world = new World();
	private Inventory inventory = new Inventory();

	/**
	 * Any name gives op; Bukkit denies ops a permission whose default is false.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[Player] " + message);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	public Inventory getInventory() {
		return inventory;
	}
}
