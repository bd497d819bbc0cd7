/*
 * Supplies player-facing messages in two languages, using the German array when Main.lang equals
 * "deDE" ignoring case and the English array for any other value. msg(String) maps three keys onto
 * indexes of msg(int).
 */
package de.dormetra.dropevent;

public class Lang {

	/**
	 * Both arrays keep the same index order, so index 5 is the drop confirmation in either
	 * language.
	 */
	private static String[] enEN = { "You don't have enough permission!","Too many arguments!","The selected player is not online!","Added your Inventory successfully!","Deleted all Inventorys successfully!","Dropped!" };
	private static String[] deDE = { "Du hast nicht genügend Berechtigungen!","Zu viele Argumente!","Der ausgewählte Spieler ist nicht online!","Dein Inventar wurde erfolgreich hinzugefügt!","Alle Inventare wurden erfolgreich gelöscht!","Gedroppt!" };

	public static String msg(int id) {
		if(Main.lang.equalsIgnoreCase("deDE")) {
			return deDE[id];
		} else {
			return enEN[id];
		}
	}
	
	public static String msg(String id) {
		if(id.equalsIgnoreCase("permission")) {
			return msg(0);
		} else if(id.equalsIgnoreCase("args")) {
			return msg(1);
		} else if(id.equalsIgnoreCase("online")) {
			return msg(2);
		} else {
			return "Error! Please ask an Admin!";
		}
	}
	
}
