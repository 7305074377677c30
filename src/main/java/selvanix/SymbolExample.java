package selvanix;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Draws types 1 to 15 in a row, the same row again after a larger setSize, and one slash, then
 * writes the picture as PNG to the file named by args[0].
 */
public class SymbolExample
{
	public static void main(String[] args) throws IOException
	{
		BufferedImage image=new BufferedImage(410,130,BufferedImage.TYPE_INT_RGB);
		Graphics g=image.getGraphics();
		SymbolGenerator symbols=new SymbolGenerator(20,20,4);

		for(int type=1;type<=15;type++) symbols.drawSymbol(g,(type-1)*25,0,type);
		symbols.setSize(7);
		for(int type=1;type<=15;type++) symbols.drawSymbol(g,(type-1)*25,40,type);
		symbols.drawSlash(g,20,100,15);

		ImageIO.write(image,"png",new File(args[0]));
	}
}
