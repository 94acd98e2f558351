/*
 * Encodes a BufferedImage by writing it as PNG into memory and Base64-encoding the bytes; parsing
 * reverses this and reports decode and read failures as InputException.
 */
package app.io.graphml;

import app.io.xml.input.InputException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import javax.imageio.ImageIO;

/**
 * An image as Base64 of its PNG.
 */
class ImageCodec extends TextCodec {
  ImageCodec() {
    super(BufferedImage.class);
  }

  public String format(Object value) {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      ImageIO.write((BufferedImage) value, "png", png);
    } catch (IOException e) {
      // format declares no checked exception, so a write failure is wrapped as unchecked.
      throw new UncheckedIOException(e);
    }
    return Base64.getEncoder().encodeToString(png.toByteArray());
  }

  public Object parse(String text) throws InputException {
    try {
      // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, and
      // trim drops surrounding whitespace, so wrapped text still decodes.
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text.trim())));
      // ImageIO.read returns null rather than throwing when no reader recognizes the bytes.
      if (image == null) {
        throw new InputException("Not an image");
      }
      return image;
    } catch (IOException | IllegalArgumentException e) {
      throw new InputException("Invalid image: " + e.getMessage());
    }
  }
}
