/*
 * Serves GET /images/{name} as a PNG drawn from the name's hash: its hue, one of four shapes, and
 * 720x320 when the name contains slider or banner, else 256x256. Names without .png get 404, and
 * each drawing is cached by name.
 */
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stub shop server, images: /images/&lt;name&gt;.png is a plain placeholder made from the name, one solid shape
 * (circle, square, triangle or diamond) in a colour of its own on a light tint of that colour; "slider" and
 * "banner" images are wide.
 */
class ImagesApi {

    private static final Map<String, byte[]> made = new ConcurrentHashMap<>();

    static void register(StubServer server) {
        server.route("GET", "/images/{name}", ImagesApi::image);
    }

    static StubServer.Reply image(StubServer.Request request) throws IOException {
        String name = request.require("name");
        if (!name.endsWith(".png"))
            throw new StubServer.Failure("تصویر پیدا نشد", 404);
        byte[] png = made.get(name);
        if (png == null) {
            png = draw(name.substring(0, name.length() - 4));
            made.put(name, png);
        }
        return StubServer.bytes("image/png", png);
    }

    private static byte[] draw(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int hash = name.hashCode();
        float hue = Math.floorMod(hash, 360) / 360f;
        boolean wide = name.contains("slider") || name.contains("banner");
        int w = wide ? 720 : 256;
        int h = wide ? 320 : 256;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(hue, 0.12f, 0.97f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.65f, 0.75f));
        int s = h * 5 / 8;
        int x = (w - s) / 2;
        int y = (h - s) / 2;
        switch (Math.floorMod(hash / 360, 4)) {
            case 0:
                g.fillOval(x, y, s, s);
                break;
            case 1:
                g.fillRoundRect(x, y, s, s, s / 6, s / 6);
                break;
            case 2:
                g.fillPolygon(new int[]{x, x + s / 2, x + s}, new int[]{y + s, y, y + s}, 3);
                break;
            default:
                g.fillPolygon(new int[]{x + s / 2, x + s, x + s / 2, x}, new int[]{y, y + s / 2, y + s, y + s / 2}, 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
