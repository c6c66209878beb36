// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public abstract class JavaPlugin {

    private File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
	return dataFolder;
    }

    public void setDataFolder(final File dataFolder) {
	this.dataFolder = dataFolder;
    }

    /**
     * Ignores replace and keeps any existing file; Bukkit overwrites it when replace is true.
     */
    public void saveResource(final String path, final boolean replace) {
	final File file = new File(dataFolder, path);
	if(!file.exists()) {
	    file.getParentFile().mkdirs();
	    try(InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
		Files.copy(in, file.toPath());
	    } catch(IOException ex) {
		ex.printStackTrace();
	    }
	}
    }
}
