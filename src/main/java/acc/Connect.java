package acc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Opens the program's database connections. The server addresses and the credentials come from
 * the settings file db.properties on the class path.
 */
public class Connect {

    static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = Connect.class.getResourceAsStream("/db.properties")) {
            SETTINGS.load(in);
        } catch (IOException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /** MariaDB server: host, user and password. */
    public static final String HOST = SETTINGS.getProperty("mysql.host");
    public static final String USER = SETTINGS.getProperty("mysql.user");
    public static final String PASSWORD = SETTINGS.getProperty("mysql.password");
    /** Derby network server: host, user and password. */
    public static final String DERBY_HOST = SETTINGS.getProperty("derby.host");
    public static final String DERBY_USER = SETTINGS.getProperty("derby.user");
    public static final String DERBY_PASSWORD = SETTINGS.getProperty("derby.password");

    /**
     * A new connection to the containerdb database on each call; the caller closes it. When the
     * server can't be reached the error is shown and null is returned.
     */
    public static Connection ConnectDB() {
        try {
            return DriverManager.getConnection("jdbc:mysql://" + HOST + ":3306/containerdb?characterEncoding=UTF-8", USER, PASSWORD);
        } catch (SQLException ex) {
            Logger.getLogger(Connect.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return null;
        }
    }

    /** Closes each of the given result sets, statements and connections that is not null; errors are printed. */
    public static void close(AutoCloseable... resources) {
        for (AutoCloseable r : resources) {
            if (r != null) {
                try {
                    r.close();
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        }
    }
}
