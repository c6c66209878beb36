// Stand-in for a Bukkit server: loads the plug-ins on the class path and plays typed lines.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final World world = new World("world");
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();

    public Server(final File folder) throws Exception {
	Bukkit.start(world);
	// Loads plug-ins named by each plugin.yml on the class path; Bukkit reads jars from the
	// plugins folder, each with its own class loader.
	for(URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
	    try(InputStream in = url.openStream()) {
		final Map<String, Object> description = new Yaml().load(in);
		final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
		plugins.add(plugin);
		// Enables each plug-in as soon as it is made, with no onLoad call, unlike Bukkit.
		plugin.onEnable();
	    }
	}
    }

    public static void main(final String[] args) throws Exception {
	final Server server = new Server(new File("."));
	final Scanner in = new Scanner(System.in);
	for(String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
	    System.out.println(server.command(line));
	}
	server.stop();
    }

    public void stop() {
	// Disables in load order, whereas Bukkit disables plug-ins in reverse order.
	for(JavaPlugin plugin : plugins) {
	    plugin.onDisable();
	}
    }

    public Player player(final String name) {
	return players.computeIfAbsent(name, key -> new Player(key, new Location(world, 0.5, 64.0, 0.5)));
    }

    public String command(final String line) {
	final String[] words = line.trim().split(" +");
	try {
	    switch(words[0]) {
	    case "drop":
		final Player dropper = player(words[1]);
		final Item item = new Item(dropper.getLocation(), new ItemStack(Integer.parseInt(words[2]), 1));
		world.getEntities().add(item);
		Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(dropper, item));
		return "ok";
	    case "move":
		final Player mover = player(words[1]);
		mover.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), words.length > 5 ? Float.parseFloat(words[5]) : 0.0F, 0.0F));
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(mover));
		return "ok";
	    case "click":
		final PlayerArmorStandManipulateEvent click = new PlayerArmorStandManipulateEvent((ArmorStand) world.getEntities().get(Integer.parseInt(words[2])));
		Bukkit.getPluginManager().callEvent(click);
		return click.isCancelled() ? "cancelled" : "not cancelled";
	    case "tick":
		for(int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
		    Bukkit.getScheduler().tick();
		}
		return "ok";
	    case "list":
		String list = "";
		for(int i = 0; i < world.getEntities().size(); i++) {
		    list += i + " " + world.getEntities().get(i) + "\n";
		}
		for(Player player : players.values()) {
		    list += "player " + player.getName() + " inventory " + player.getInventory() + "\n";
		}
		return list.trim();
	    }
	} catch(NumberFormatException | IndexOutOfBoundsException | ClassCastException ex) {
	}
	return "unknown command";
    }
}
