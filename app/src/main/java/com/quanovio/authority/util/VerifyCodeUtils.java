/*
 * Produces picture verification codes. generateVerifyCode draws characters from an alphabet
 * without look-alike characters, and outputImage renders a given code as a PNG: a light background
 * with noise lines and dots, then each character in a darker colour with a random tilt. The two
 * calls are independent, so the caller keeps the code and writes the picture separately. One
 * SecureRandom serves both.
 */
package com.quanovio.authority.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Picture verification codes: a random code and a PNG picture of it.
 */
public class VerifyCodeUtils {

    /**
     * Digits and upper-case letters without the look-alikes 0/O, 1/I/L.
     */
    private static final String CODES = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";

    /**
     * SecureRandom, so the codes are not predictable from earlier ones.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * Each character is drawn uniformly from the 31 in CODES; size 0 gives "".
     */
    public static String generateVerifyCode(int size) {
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            sb.append(CODES.charAt(RANDOM.nextInt(CODES.length())));
        }
        return sb.toString();
    }

    /**
     * Draws code on a w x h picture with noise lines and dots and writes it to os as PNG.
     */
    public static void outputImage(int w, int h, OutputStream os, String code) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // A background between 220 and 250 per channel keeps the 20–130 text colours readable
            // against it.
            g.setColor(randomColor(220, 250));
            g.fillRect(0, 0, w, h);

            g.setStroke(new BasicStroke(1f));
            for (int i = 0; i < 12; i++) {
                g.setColor(randomColor(150, 210));
                g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
            }
            // About 5% of the pixels get a random dot, e.g. 200 dots on a 100x40 picture.
            int dots = (int) (0.05f * w * h);
            for (int i = 0; i < dots; i++) {
                image.setRGB(RANDOM.nextInt(w), RANDOM.nextInt(h), randomColor(0, 255).getRGB());
            }

            // The floor of 1 keeps the cellWidth division from failing on an empty code, which
            // then draws no characters.
            int length = Math.max(code.length(), 1);
            // The font nearly fills the height, e.g. h=40 gives 34 points, and it is never below
            // 8.
            int fontSize = Math.max(h - 6, 8);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD | Font.ITALIC, fontSize));
            // Each character gets an equal cell, e.g. w=100 and 4 characters give 25 px cells with
            // x at i*25+6.
            int cellWidth = w / length;
            for (int i = 0; i < code.length(); i++) {
                g.setColor(randomColor(20, 130));
                AffineTransform saved = g.getTransform();
                // The tilt is between -π/8 and +π/8, about ±22.5 degrees.
                double angle = Math.PI / 4 * (RANDOM.nextDouble() - 0.5);
                int x = i * cellWidth + cellWidth / 4;
                int y = h / 2 + fontSize / 3;
                // The rotation is about a point near the character's centre, and the saved
                // transform is restored afterwards so the tilts do not add up from one character
                // to the next.
                g.rotate(angle, x + cellWidth / 4.0, h / 2.0);
                g.drawString(String.valueOf(code.charAt(i)), x, y);
                g.setTransform(saved);
            }
        } finally {
            g.dispose();
        }
        ImageIO.write(image, "png", os);
    }

    /**
     * Each channel is uniform in from..to inclusive, so the arguments must lie within 0..255 with
     * to >= from.
     */
    private static Color randomColor(int from, int to) {
        int range = to - from;
        return new Color(from + RANDOM.nextInt(range + 1), from + RANDOM.nextInt(range + 1), from + RANDOM.nextInt(range + 1));
    }
}
