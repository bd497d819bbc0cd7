// Stands in for Bukkit's Material: a few block ids of 1.12.
package org.bukkit;

public enum Material {
	COBBLESTONE(4), WOOD(5);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for(Material m : values()) {
			if(m.id == id) return m;
		}
		return null;
	}
}
