// Stand-in for the MCStats Metrics client, whose server is gone: it sends nothing.
package Stan.AdvancedSelector;

import java.io.*;
import org.bukkit.plugin.java.*;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {}
	public void start() {}
}
