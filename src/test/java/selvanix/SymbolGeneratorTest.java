/*
 * Checks SymbolGenerator by drawing each shape at (0, 0) onto a fresh black 60 by 60 image and
 * looking at which pixels are no longer black. draw replaces the shared image, so painted must
 * only be called after a draw. pixels compares whole pictures, and bounds reduces a picture to its
 * painted box. JUnit 5 makes a new test instance per test method by default, so a setSize in one
 * test does not carry into another.
 */
package selvanix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class SymbolGeneratorTest
{
	// Symbols are drawn at (0, 0), so every shape sits around the origin (X, Y).
	private static final int X=30;
	private static final int Y=30;
	private final SymbolGenerator symbols=new SymbolGenerator(X,Y,4);
	private BufferedImage image;

	private BufferedImage draw(Consumer<Graphics> drawing)
	{
		image=new BufferedImage(60,60,BufferedImage.TYPE_INT_RGB);
		drawing.accept(image.getGraphics());
		return image;
	}

	private boolean painted(int x, int y)
	{
		// TYPE_INT_RGB pixels come back with an opaque alpha byte, so alpha is masked off before
		// comparing with black.
		return (image.getRGB(x,y)&0xFFFFFF)!=0;
	}

	private int[] pixels(Consumer<Graphics> drawing)
	{
		return draw(drawing).getRGB(0,0,60,60,null,0,60);
	}

	/** The smallest rectangle holding every painted pixel. */
	private Rectangle bounds(Consumer<Graphics> drawing)
	{
		draw(drawing);
		Rectangle r=null;
		for(int y=0;y<60;y++)
			for(int x=0;x<60;x++)
				if(painted(x,y))
				{
					if(r==null) r=new Rectangle(x,y,1,1);
					else r.add(new Rectangle(x,y,1,1));
				}
		// Stays null when nothing was painted, which makes the assertEquals calls fail rather than
		// match.
		return r;
	}

	@Test
	void eachTypeCodeDrawsItsOwnShape()
	{
		List<Consumer<Graphics>> shapes=List.of(
			g -> symbols.drawSmallCross(g,0,0),
			g -> symbols.drawPoint(g,0,0),
			g -> symbols.fillCircle(g,0,0),
			g -> symbols.drawCross(g,0,0),
			g -> symbols.drawX(g,0,0),
			g -> symbols.drawHorizontalBar(g,0,0),
			g -> symbols.drawCircle(g,0,0),
			g -> symbols.drawPentagon(g,0,0,false),
			g -> symbols.drawPentagon(g,0,0,true),
			g -> symbols.drawTriangle(g,0,0,true,false),
			g -> symbols.drawTriangle(g,0,0,true,true),
			g -> symbols.drawTriangle(g,0,0,false,false),
			g -> symbols.drawTriangle(g,0,0,false,true),
			g -> symbols.drawSquare(g,0,0,false),
			g -> symbols.drawSquare(g,0,0,true));
		int[][] drawn=new int[15][];
		for(int type=1;type<=15;type++)
		{
			// type changes on each loop pass, so a copy is needed for the lambda to capture.
			int code=type;
			drawn[type-1]=pixels(shapes.get(type-1));
			assertArrayEquals(drawn[type-1],pixels(g -> symbols.drawSymbol(g,0,0,code)),"type "+type);
			// Only earlier types are compared, so each pair of shapes is checked once and no two
			// of the 15 codes may give the same picture.
			for(int other=0;other<type-1;other++)
				assertFalse(Arrays.equals(drawn[type-1],drawn[other]),"type "+type);
		}
		// An unknown code such as 99 gives the same pixels as type 1, the small cross.
		assertArrayEquals(drawn[0],pixels(g -> symbols.drawSymbol(g,0,0,99)));
	}

	@Test
	void setSizeChangesTheSymbolReachButNotTheAppletSize()
	{
		Dimension appletSize=symbols.getSize();
		// With size 4 the cross runs from X-4 to X+4, which is 2*4+1 = 9 pixels; after setSize(7)
		// it is 15.
		assertEquals(new Rectangle(X-4,Y-4,9,9),bounds(g -> symbols.drawCross(g,0,0)));
		symbols.setSize(7);
		assertEquals(new Rectangle(X-7,Y-7,15,15),bounds(g -> symbols.drawCross(g,0,0)));
		assertEquals(appletSize,symbols.getSize());
	}

	@Test
	void slashLengthFollowsItsArgumentNotSetSize()
	{
		// A slash of length 10 covers X-11 to X+1 and Y-10 to Y; with length 5 the box shrinks to
		// X-6..X+1 and Y-5..Y.
		Rectangle slash=new Rectangle(X-11,Y-10,13,11);
		assertEquals(slash,bounds(g -> symbols.drawSlash(g,0,0,10)));
		symbols.setSize(2);
		assertEquals(slash,bounds(g -> symbols.drawSlash(g,0,0,10)));
		assertEquals(new Rectangle(X-6,Y-5,8,6),bounds(g -> symbols.drawSlash(g,0,0,5)));
	}

	@Test
	void positionsAreOffsetByTheOrigin()
	{
		assertEquals(new Rectangle(X+5,Y+6,1,1),bounds(g -> symbols.drawPoint(g,5,6)));
		// Type 1 at (5, 7) fills X+4..X+6 and Y+6..Y+8, a 3 by 3 cross one pixel each way around
		// its point.
		assertEquals(new Rectangle(X+4,Y+6,3,3),bounds(g -> symbols.drawSymbol(g,5,7,1)));
	}

	@Test
	void outlinesLeaveTheMiddleEmptyAndFilledFormsPaintIt()
	{
		// outline and filled type codes: circle, diamond, up triangle, down triangle, square
		int[][] pairs={{7,3},{8,9},{10,11},{12,13},{14,15}};
		for(int[] pair : pairs)
		{
			draw(g -> symbols.drawSymbol(g,0,0,pair[0]));
			// (X+2, Y) lies inside each of these shapes but off their outlines.
			assertFalse(painted(X+2,Y),"type "+pair[0]);
			draw(g -> symbols.drawSymbol(g,0,0,pair[1]));
			assertTrue(painted(X+2,Y),"type "+pair[1]);
		}
	}

	@Test
	void upTrianglesHaveTheApexOnTopAndDownTrianglesBelow()
	{
		// The apex sits size/2 right of x; the base reaches size either side of it.
		assertEquals(new Rectangle(X-2,Y-4,9,9),bounds(g -> symbols.drawTriangle(g,0,0,true,false)));
		// With size 4 the apex is at X+2 (size/2) and the base corners at X-2 and X+6.
		assertTrue(painted(X+2,Y-4)&&!painted(X+1,Y-4)&&painted(X-2,Y+4)&&painted(X+6,Y+4));
		assertEquals(new Rectangle(X-2,Y-4,9,9),bounds(g -> symbols.drawTriangle(g,0,0,false,false)));
		assertTrue(painted(X+2,Y+4)&&!painted(X+1,Y+4)&&painted(X-2,Y-4)&&painted(X+6,Y-4));
	}

	@Test
	void diamondReachesSizeEachWay()
	{
		assertEquals(new Rectangle(X-4,Y-4,9,9),bounds(g -> symbols.drawPentagon(g,0,0,false)));
		assertTrue(painted(X,Y-4)&&painted(X-4,Y)&&painted(X,Y+4)&&painted(X+4,Y));
		assertFalse(painted(X-4,Y-4)||painted(X+4,Y+4));
	}

	@Test
	void xReachIsSizeTimesOneAndAHalfTruncated()
	{
		symbols.setSize(3);
		// With size 3 the corners land at X and X+4 and at Y-2 and Y+2, a 5 by 5 box that starts
		// at x rather than being centred on it.
		assertEquals(new Rectangle(X,Y-2,5,5),bounds(g -> symbols.drawX(g,0,0)));
		assertTrue(painted(X,Y-2)&&painted(X+4,Y-2)&&painted(X,Y+2)&&painted(X+4,Y+2));
	}
}
