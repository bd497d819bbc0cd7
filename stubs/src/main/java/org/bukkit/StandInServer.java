// Stands in for the host, a Bukkit server: loads the plug-in of plugin.yml, reads console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public Player player = new Player();
	private Map<String, Object> desc;
	private JavaPlugin plugin;

	public StandInServer(File folder) throws Exception {
		desc = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) desc.get("main")).newInstance();
		plugin.init(new File(folder, (String) desc.get("name")));
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] w = line.split(" ");
		// The first word must match a command key of plugin.yml exactly; Bukkit also lowercases it
		// and accepts aliases.
		Map<String, String> cmd = ((Map<String, Map<String, String>>) desc.get("commands")).get(w[0]);
		if(cmd == null) {
			sender.sendMessage("Unknown command.");
		} else if(!plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length))) {
			// The usage text is sent as written; Bukkit also replaces <command> with the label and
			// splits it into lines.
			sender.sendMessage(cmd.get("usage"));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		Player p = server.player;
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] w = line.split(" +");
			if(line.startsWith("/")) {
				server.dispatch(p, line.substring(1));
			} else if(line.equals("op")) {
				p.op = true;
			} else if(w[0].equals("give")) {
				ItemStack[] slots = p.getInventory().getContents();
				slots[Arrays.asList(slots).indexOf(null)] = new ItemStack(Material.getMaterial(Integer.parseInt(w[1])), Integer.parseInt(w[3]), (short) Integer.parseInt(w[2]));
			} else if(!line.isEmpty()) {
				server.dispatch(m -> System.out.println("[Console] " + m), line);
			}
		}
	}
}
