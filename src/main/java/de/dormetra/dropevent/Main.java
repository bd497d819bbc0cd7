/*
 * Bukkit plugin behind the /drop command. It stores snapshots of a player's inventory as strings
 * in the config list "inventories", drops the items of one snapshot chosen at random below the
 * player, spawns experience orbs and switches the language that Lang reads. onEnable loads the
 * defaults before it reads "language", so lang takes the saved value. Each change to the config is
 * saved at once.
 */
package de.dormetra.dropevent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Static so that Lang can read it; holds "enEN" until onEnable replaces it with the configured
	 * value.
	 */
	public static String lang = "enEN";

	@Override
	public void onEnable() {
		
		this.loadCfg();
		
		lang = this.getConfig().getString("language");
		
	}
	
	/**
	 * Registers the defaults and copies them into the saved config, so a new config file gets both
	 * keys.
	 */
	public void loadCfg() {
		
		this.getConfig().addDefault("language", "enEN");
		
		List<String> dummy = new ArrayList<String>();
		// Items are separated by ";" and each is "typeId:durability:amount", so "5:1:32" means
		// type 5, durability 1, amount 32.
		dummy.add("5:0:64;5:1:32");
		
		this.getConfig().addDefault("inventories", dummy);
		
		this.getConfig().options().copyDefaults(true);
		
		this.saveConfig();
		
	}
	
	public ArrayList<ItemStack> getInv() {
		
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		
		List<String> invs = this.getConfig().getStringList("inventories");
		
		if(invs.size() > 0) {
			// With three stored entries, randInt(0, 2) returns 0, 1 or 2, which covers every
			// index.
			int rand = randInt(0, invs.size()-1);
			
			String sinv = invs.get(rand);
			String[] inv = sinv.split(";");
			
			// Each entry is "typeId:durability:amount"
			for(String itemEntry : inv) {
				String[] its = itemEntry.split(":");
				// The stored order differs from the constructor order: the amount comes from
				// its[2] and the durability from its[1].
				ItemStack it = new ItemStack(Material.getMaterial(Integer.parseInt(its[0])), Integer.parseInt(its[2]), (short)Integer.parseInt(its[1]));
				items.add(it);
			}
			
			return items;
		} else {
			return items;
		}
		
	}
	
	public void clearInvs() {
		List<String> dummy = new ArrayList<String>();
		this.getConfig().set("inventories", dummy);
		this.saveConfig();
	}
	
	public void addInv(Inventory inv) {
		ItemStack[] its = inv.getContents();
		
		String sinv = "";
		
		for(ItemStack is : its) {
			if(is != null) {
				// The separator is added only after the first item, so the string never starts
				// with ";".
				if(!sinv.equalsIgnoreCase("")) {
					sinv = sinv + ";";
				}
				
				sinv = sinv + is.getTypeId() + ":" + is.getDurability() + ":" + is.getAmount();
			}
		}
		
		List<String> oldl = this.getConfig().getStringList("inventories");
		// An inventory with no items stores nothing.
		if(!sinv.isEmpty()) oldl.add(sinv);
		
		this.getConfig().set("inventories", oldl);
		this.saveConfig();
	}
	
	public void dropInv(Player p) {
		
		for(ItemStack is : getInv()) {
			// Each item spawns three blocks below the player's position.
			p.getWorld().dropItem(p.getLocation().subtract(0D, 3D, 0D), is);
		}
		
	}
	
	public void dropExp(Player p, int amount) { 
		for(int i = 0; i<amount; i++) {
			p.getWorld().spawnEntity(p.getLocation().subtract(0D, 3D, 0D), EntityType.EXPERIENCE_ORB);
		}
	}
	
	public static int randInt(int min, int max) {

	    Random rand = new Random();
	    // The bound is max - min + 1, so max itself can be returned.
	    return rand.nextInt((max - min) + 1) + min;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("drop")) {
			if(p.hasPermission("dropevent.admin")) {
				if(args.length == 0) {
					
					this.dropInv(p);
					p.sendMessage("§8[§6Drop§8] §a"+Lang.msg(5));
					
				} else if (args.length == 1) {
					
					if(args[0].equalsIgnoreCase("add")) {
						
						this.addInv(p.getInventory());
						p.sendMessage("§8[§6Drop§8] §a"+Lang.msg(3));
						
					} else if(args[0].equalsIgnoreCase("clear")) {
						
						this.clearInvs();
						p.sendMessage("§8[§6Drop§8] §a"+Lang.msg(4));
						
					} else {
						
						p.sendMessage("§8[§6Drop§8] §c/drop <add|clear|exp|lang>");
						
					}
					
				} else if(args.length == 2) {
					
					if(args[0].equalsIgnoreCase("exp")) {
						
						this.dropExp(p, Integer.parseInt(args[1]));
						
						p.sendMessage("§8[§6Drop§8] §a"+Lang.msg(5));
						
						return true;
						
					} else if(args[0].equalsIgnoreCase("lang")) {
						
						// Any value is accepted; Lang falls back to English for anything but
						// "deDE".
						lang = args[1];
						this.getConfig().set("language", args[1]);
						this.saveConfig();
						
						p.sendMessage("§8[§6Drop§8] §aNew Language: §2"+args[1]);
						
					} else {
						p.sendMessage("§8[§6Drop§8] §c/drop <add|clear|exp|lang>");
					}
					
				} else {
					p.sendMessage("§8[§6Drop§8] §c"+Lang.msg("args"));
				}
			} else {
				p.sendMessage("§8[§6Drop§8] §c"+Lang.msg("permission"));
			}
			// Every /drop path reports the command as handled, so Bukkit shows no usage text.
			return true;
		}
		
		return false;
	}
	
}
