/*
 * Runs the drop plug-in end to end through StandInServer. Each test builds a fresh server in a
 * temporary folder with an op player and sends /drop lines through dispatch. It then checks the
 * player's last message, the text the stub world records for each spawn, and the config.yml
 * written under DropEvent. A saved inventory is one string of id:durability:amount entries joined
 * by ';', so 10 COBBLESTONE of durability 0 becomes 4:0:10. Drops land at 0, 61, 0, three below
 * the stub player's height of 64.
 */
package de.dormetra.dropevent;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInServer server;
	private List<String> world;

	@Before
	public void boot() throws Exception {
		server = new StandInServer(tmp.getRoot());
		server.player.op = true;
		world = server.player.getWorld().spawned;
	}

	/**
	 * Only the end of the last message is compared, so any prefix the plug-in puts before the text
	 * still passes.
	 */
	private void send(String line, String answer) {
		server.dispatch(server.player, line);
		List<String> m = server.player.messages;
		assertTrue(m.get(m.size() - 1).endsWith(answer));
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(tmp.getRoot().toPath().resolve("DropEvent/config.yml")));
	}

	@Test
	public void start() throws Exception {
		assertEquals("language: enEN\ninventories: ['5:0:64;5:1:32']\n", config());
	}

	@Test
	public void drop() {
		send("drop", "Dropped!");
		assertEquals(Arrays.asList("64 x WOOD:0 at 0.0,61.0,0.0", "32 x WOOD:1 at 0.0,61.0,0.0"), world);
	}

	@Test
	public void addAndClear() throws Exception {
		send("drop clear", "Deleted all Inventorys successfully!");
		send("drop add", "Added your Inventory successfully!");
		send("drop", "Dropped!");
		// The only entry left is the empty inventory added just before, so dropping it spawns
		// nothing.
		assertTrue(world.isEmpty());
		ItemStack[] slots = server.player.getInventory().getContents();
		slots[0] = new ItemStack(Material.COBBLESTONE, 10, (short) 0);
		slots[2] = new ItemStack(Material.WOOD, 3, (short) 2);
		// Slot 1 is null and leaves no entry, so the new inventory lists only slots 0 and 2.
		send("drop add", "Added your Inventory successfully!");
		assertTrue(config().contains("inventories: ['4:0:10;5:2:3']"));
	}

	@Test
	public void exp() {
		send("drop exp 3", "Dropped!");
		assertEquals(Collections.nCopies(3, "EXPERIENCE_ORB at 0.0,61.0,0.0"), world);
	}

	@Test
	public void lang() throws Exception {
		send("drop lang deDE", "New Language: §2deDE");
		send("drop", "Gedroppt!");
		// A second boot reads config.yml from the same folder, so the chosen language outlasts a
		// restart.
		boot();
		send("drop", "Gedroppt!");
		send("drop lang frFR", "frFR");
		send("drop", "Dropped!");
	}

	@Test
	public void wrongUse() {
		send("drop foo", "/drop <add|clear|exp|lang>");
		send("drop a b c", "Too many arguments!");
		List<String> console = new ArrayList<>();
		server.dispatch(console::add, "drop");
		assertEquals(Arrays.asList("/drop <add|clear|exp|lang>"), console);
		server.player.op = false;
		send("drop", "You don't have enough permission!");
		assertTrue(world.isEmpty());
	}
}
