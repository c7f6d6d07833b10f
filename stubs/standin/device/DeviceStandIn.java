package standin.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the fans and lights on the LAN that the app finds and controls, which this machine
 * lacks. It is a plain stand-in, not an imitation of a product: each device keeps a table of
 * values and answers what the app sends with the replies the app's parsers read, computed from
 * that table. Discovery: the broadcast "<ALL;DEVICE;ID;GET>" on UDP 31415 is heard on the
 * loopback broadcast address and each device answers "(name;DEVICE;ID;mac;type)" from its own
 * address. Commands: each device has its own loopback address (127.0.0.2, 127.0.0.3, ...) and
 * listens on TCP 31415 there; "<mac;GETALL>" gets every value, "<mac;KEY...;GET>" the values under
 * KEY, and a setting ("<mac;FAN;SPD;SET;3>", "<mac;FAN;PWR;ON>", ...) is stored and answered with
 * its new value ("(name;FAN;SPD;ACTUAL;3)"). A command it does not know gets "(name;ERROR;BADCMD)".
 * A device off the LAN (no "NW;SSID") answers commands but not discovery until "NW;JOIN;ssid;pw"
 * gives the home network's password (setHomePassword); a join with another one leaves it off the LAN.
 * Firmware: HTTP on port 31416 at the same address; DELETE /NAME and PUT /NAME answer 204 for the
 * device's own firmware name (its "FW;NAME" value). A firmware file here is the Base64 text of the
 * version it installs: a PUT of one installs it (the device drops its connections as it reboots and
 * then reports the new version, "(name;FW;NAME;VERSION)"); a file that is not such text gets 400.
 *
 * Run: java standin.device.DeviceStandIn [home network password]   (a fan and a light)
 * then start the app with -Dhaiku.lan.broadcast=127.255.255.255.
 */
public class DeviceStandIn {
    public static final int PORT = 31415;
    public static final int FIRMWARE_PORT = 31416;
    public static final String BROADCAST = "127.255.255.255";

    private final List<Device> devices = new ArrayList<>();
    private final DatagramSocket discovery;
    private volatile String homePassword;

    public DeviceStandIn(String... triples) throws IOException {
        for (int i = 0; i + 2 < triples.length; i += 3) {
            devices.add(new Device("127.0.0." + (2 + devices.size()), triples[i], triples[i + 1], triples[i + 2]));
        }
        discovery = new DatagramSocket(null);
        discovery.setReuseAddress(true);
        discovery.bind(new InetSocketAddress(BROADCAST, PORT));
        thread(this::answerDiscovery);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        DeviceStandIn standIn = new DeviceStandIn("Living Room Fan", "20:F8:5E:00:00:01", "FAN,HAIKU,SENSEME",
                "Kitchen Light", "20:F8:5E:00:00:02", "LIGHT,HAIKU");
        if (args.length > 0) standIn.setHomePassword(args[0]);
        for (Device d : standIn.devices) {
            System.out.println(d.name + " (" + d.type + ") " + d.mac + " at " + d.address + ":" + PORT);
        }
        Thread.currentThread().join();
    }

    /** The value a device holds under a key, e.g. value("20:F8:5E:00:00:01", "FAN;SPD;ACTUAL"). */
    public String value(String mac, String key) {
        for (Device d : devices) {
            if (d.mac.equals(mac)) return d.values.get(key);
        }
        return null;
    }

    /** Puts a device in its own access point mode, as a new one is: off the LAN, so silent to discovery until NW;JOIN. */
    public void leaveNetwork(String mac) {
        for (Device d : devices) {
            if (d.mac.equals(mac)) d.values.put("NW;SSID", "");
        }
    }

    /** The password a device must be given by NW;JOIN to join the home network. */
    public void setHomePassword(String password) {
        homePassword = password;
    }

    /** The device is still found on the network but takes no more commands. */
    public void silence(String mac) throws IOException {
        for (Device d : devices) {
            if (d.mac.equals(mac)) d.server.close();
        }
    }

    public void stop() {
        discovery.close();
        for (Device d : devices) {
            try {
                d.server.close();
            } catch (IOException ignored) {
            }
            d.firmware.stop(0);
            d.reply.close();
        }
    }

    private void answerDiscovery() {
        byte[] buffer = new byte[1024];
        while (!discovery.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                discovery.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!text.equals("<ALL;DEVICE;ID;GET>")) continue;
                for (Device d : devices) {
                    if (d.values.get("NW;SSID").isEmpty()) continue;
                    byte[] answer = d.idReply().getBytes(StandardCharsets.UTF_8);
                    d.reply.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private class Device {
        final String address, mac, type;
        String name;
        final Map<String, String> values = new LinkedHashMap<>();
        final ServerSocket server;
        final DatagramSocket reply;
        final HttpServer firmware;
        final List<Socket> open = new ArrayList<>();

        Device(String address, String name, String mac, String type) throws IOException {
            this.address = address;
            this.name = name;
            this.mac = mac;
            this.type = type;
            boolean light = type.startsWith("LIGHT");
            values.put("NAME;VALUE", name);
            values.put("GROUP;LIST", light ? "Kitchen" : "Living Room");
            // A room type is the number of its entry in the app's room type list: 1 living room, 3 kitchen.
            values.put("GROUP;ROOM;TYPE", light ? "3" : "1");
            values.put("FW;NAME", "FW000007");
            values.put("FW;FW000007", "3.1.0");
            values.put("DEVICE;LIGHT", light ? "PRESENT;COLOR" : "NOT PRESENT");
            values.put("DEVICE;INDICATORS", "ON");
            values.put("DEVICE;BEEPER", "ON");
            values.put("DEVICE;SERVER", "PRODUCTION");
            values.put("DEVICE;SIGNAL", "0");
            if (!light) {
                values.put("FAN;PWR", "OFF");
                values.put("FAN;SPD;ACTUAL", "0");
                values.put("FAN;SPD;MIN", "1");
                values.put("FAN;SPD;MAX", "7");
                values.put("FAN;DIR", "FWD");
                values.put("FAN;AUTO", "OFF");
                values.put("FAN;WHOOSH;STATUS", "OFF");
                values.put("FAN;ECO", "OFF");
                values.put("FAN;BOOKENDS", "1;7");
                values.put("LEARN;MINSPEED", "1");
                values.put("LEARN;MAXSPEED", "7");
                values.put("LEARN;ZEROTEMP", "2100");
                values.put("SLEEP;STATE", "OFF");
                values.put("SLEEP;EVENT;OFF", "LIGHT,PWR,OFF");
                values.put("SMARTMODE;STATE", "OFF");
                values.put("SMARTMODE;ACTUAL", "OFF");
                values.put("SMARTSLEEP;IDEALTEMP", "2200");
                values.put("SMARTSLEEP;MINSPEED", "1");
                values.put("SMARTSLEEP;MAXSPEED", "7");
                values.put("WINTERMODE;HEIGHT", "250");
            }
            values.put("LIGHT;PWR", "OFF");
            values.put("LIGHT;LEVEL;ACTUAL", "0");
            values.put("LIGHT;LEVEL;MIN", "1");
            values.put("LIGHT;LEVEL;MAX", "16");
            values.put("LIGHT;AUTO", "OFF");
            values.put("LIGHT;MODE", "MANUAL");
            values.put("LIGHT;COLOR;TEMP;VALUE", "3000");
            values.put("LIGHT;COLOR;TEMP;MIN", "2200");
            values.put("LIGHT;COLOR;TEMP;MAX", "5000");
            values.put("LIGHT;BOOKENDS", "1;16");
            values.put("SNSROCC;TIMEOUT;CURR", "600000");
            values.put("SNSROCC;TIMEOUT;MIN", "60000");
            values.put("SNSROCC;TIMEOUT;MAX", "1800000");
            values.put("CLEANMODE;STATE", "OFF");
            values.put("CLEANMODE;ONTIME", "0");
            values.put("TIME;ZONE", "UTC0");
            values.put("TIME;VALUE", "2024-01-01T00:00:00Z");
            values.put("NW;SSID", "Home");
            values.put("NW;TOKEN", "token-" + mac.replace(":", ""));
            values.put("NW;PARAMS;ACTUAL", address + ";255.0.0.0;127.0.0.1");
            values.put("SCHEDULE;EVENT;LIST", "NONE");
            values.put("WALLCONTROL;CONFIGURE", "FANSPEED;LIGHTLEVEL");
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(address, PORT));
            reply = new DatagramSocket(new InetSocketAddress(address, 0));
            thread(this::accept);
            firmware = HttpServer.create(new InetSocketAddress(address, FIRMWARE_PORT), 0);
            firmware.createContext("/", this::firmware);
            firmware.start();
        }

        String idReply() {
            return "(" + name + ";DEVICE;ID;" + mac + ";" + type + ")";
        }

        private void accept() {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    thread(() -> serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }

        /** Reads "<...>" commands one at a time and writes each answer back at once. */
        private void serve(Socket s) {
            synchronized (open) {
                open.add(s);
            }
            try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
                StringBuilder command = new StringBuilder();
                int c;
                while ((c = in.read()) != -1) {
                    if (c == '<') command.setLength(0);
                    else if (c == '>') {
                        out.write(answer(command.toString()).getBytes(StandardCharsets.UTF_8));
                        out.flush();
                    } else command.append((char) c);
                }
            } catch (IOException e) {
                // the app closed the connection
            }
        }

        /** DELETE or PUT of /NAME on the firmware port; a PUT that installs reboots the device. */
        private void firmware(HttpExchange ex) throws IOException {
            String name = ex.getRequestURI().getPath().substring(1);
            String file = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            int status = name.equals(values.get("FW;NAME")) ? 204 : 404;
            if (status == 204 && ex.getRequestMethod().equals("PUT")) {
                try {
                    String version = new String(Base64.getDecoder().decode(file), StandardCharsets.UTF_8);
                    if (version.isEmpty()) throw new IllegalArgumentException("empty");
                    synchronized (this) {
                        values.put("FW;" + name, version);
                    }
                    synchronized (open) {
                        for (Socket socket : open) socket.close();
                        open.clear();
                    }
                } catch (IllegalArgumentException e) {
                    status = 400;
                }
            }
            ex.sendResponseHeaders(status, -1);
            ex.close();
        }

        /** The reply to one command "mac;KEY...;[SET;]VALUE", computed from and applied to the values. */
        synchronized String answer(String command) {
            List<String> p = new ArrayList<>(Arrays.asList(command.split(";", -1)));
            p.remove(0);
            String all = String.join(";", p);
            if (all.equals("GETALL")) return replies("");
            if (all.equals("DEVICE;ID;GET")) return idReply();
            if (all.equals("GROUP;LIST")) return replies(all);
            if (p.get(0).equals("NW") && p.size() > 2 && (p.get(1).equals("JOIN") || p.get(1).equals("CREATE"))) {
                boolean joined = p.get(1).equals("CREATE") || p.size() > 3 && p.get(3).equals(homePassword);
                values.put("NW;SSID", joined ? p.get(2) : "");
                return replies("NW;SSID");
            }
            if (p.get(0).equals("SCHEDULE") && p.size() > 2 && (p.get(1).equals("ADD") || p.get(1).equals("REMOVE"))) {
                return schedule(p);
            }
            if (p.size() > 1 && p.get(p.size() - 1).equals("GET")) {
                String found = replies(String.join(";", p.subList(0, p.size() - 1)));
                return found.isEmpty() ? error() : found;
            }
            int set = p.indexOf("SET");
            int split = set >= 0 ? set : p.size() - 1;
            if (split < 1) return error();
            String key = String.join(";", p.subList(0, split));
            String value = String.join(";", p.subList(set >= 0 ? set + 1 : split, p.size()));
            switch (key) {
                case "FAN;SPD": case "LIGHT;LEVEL": key += ";ACTUAL"; break;
                case "SNSROCC;TIMEOUT": key += ";CURR"; break;
                case "FAN;WHOOSH": key += ";STATUS"; break;
                case "GROUP;JOIN": key = "GROUP;LIST"; break;
                case "TIME;ADJUST": key = "TIME;VALUE"; break;
                case "SMARTMODE;STATE": values.put("SMARTMODE;ACTUAL", value); break;
            }
            if (all.equals("GROUP;LEAVE")) {
                key = "GROUP;LIST";
                value = "EMPTY";
            }
            if (!values.containsKey(key) || value.isEmpty()) return error();
            values.put(key, value);
            if (key.equals("NAME;VALUE")) name = value;
            return reply(key, value);
        }

        /** SCHEDULE;ADD;name;days;time;states stores one event, SCHEDULE;REMOVE;name drops it. */
        private String schedule(List<String> p) {
            String event = "SCHEDULE;EVENT;INDEX;" + p.get(2);
            if (p.get(1).equals("ADD")) values.put(event, String.join(";", p.subList(3, p.size())));
            else values.remove(event);
            List<String> names = new ArrayList<>();
            for (String key : values.keySet()) {
                if (key.startsWith("SCHEDULE;EVENT;INDEX;")) names.add(key.substring(21));
            }
            values.put("SCHEDULE;EVENT;LIST", names.isEmpty() ? "NONE" : String.join(",", names));
            return replies("SCHEDULE;EVENT");
        }

        private String replies(String prefix) {
            StringBuilder out = new StringBuilder();
            for (Map.Entry<String, String> e : values.entrySet()) {
                // The token is asked for on its own, after GETALL.
                if (prefix.isEmpty() && e.getKey().equals("NW;TOKEN")) continue;
                if (prefix.isEmpty() || e.getKey().equals(prefix) || e.getKey().startsWith(prefix + ";")) {
                    out.append(reply(e.getKey(), e.getValue()));
                }
            }
            return out.toString();
        }

        private String reply(String key, String value) {
            return "(" + name + ";" + key + ";" + value + ")";
        }

        private String error() {
            return "(" + name + ";ERROR;BADCMD)";
        }
    }
}
