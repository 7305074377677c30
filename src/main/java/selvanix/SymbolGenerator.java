/*
 * Draws small marker symbols through an AWT Graphics at points given relative to a stored pixel
 * origin, scaled by a shared size. drawSymbol maps an integer type code to one shape method, and
 * any code without a case falls back to the small cross. Every shape method reads originX, originY
 * and size when it is called, so setSize affects only later draws.
 */
package selvanix;

import java.applet.Applet;
import java.awt.Graphics;

public class SymbolGenerator extends Applet
{
	private int originX; // pixel position of the origin
	private int originY;
	private int size; // the larger the size the bigger the symbol

	/**
	 * Type codes for drawSymbol; SMALL_CROSS has no case of its own and is drawn through the
	 * default branch.
	 */
	private final int SMALL_CROSS=1;
	private final int POINT=2;
	private final int FILLED_CIRCLE=3;
	private final int CROSS=4;
	private final int X=5;
	private final int HORIZONTAL_BAR=6;
	private final int CIRCLE=7;
	private final int DIAMOND=8;
	private final int FILLED_DIAMOND=9;
	private final int UP_TRIANGLE=10;
	private final int FILLED_UP_TRIANGLE=11;
	private final int DOWN_TRIANGLE=12;
	private final int FILLED_DOWN_TRIANGLE=13;
	private final int SQUARE=14;
	private final int FILLED_SQUARE=15;

	SymbolGenerator(int newOriginX, int newOriginY, int newSize)
	{
		originX=newOriginX;
		originY=newOriginY;
		size=newSize;
	}

	public void setSize(int newSize)
	{
		size=newSize;
	}

	/**
	 * A fixed 3x3 plus centred on the point that ignores size: the first call sets the centre
	 * pixel and the other two add one pixel on each side.
	 */
	public void drawSmallCross(Graphics g, int x, int y)
	{
		g.drawLine(x+originX,y+originY,x+originX,y+originY);
		g.drawLine(x+originX+1,y+originY,x+originX-1,y+originY);
		g.drawLine(x+originX,y+originY-1,x+originX,y+originY+1);
	}

	public void fillCircle(Graphics g, int x, int y)
	{
		// size/2 truncates, so size 5 shifts the bounding box up by 2, and the diameter is
		// 2*size+1, which is 11.
		int newY=y-size/2;
		g.fillOval(x+originX-2,newY+originY-2,size*2+1,size*2+1);
	}

	public void drawCircle(Graphics g, int x, int y)
	{
		int newY=y-size/2;
		g.drawOval(x+originX-2,newY+originY-2,size*2,size*2);
	}

	public void drawPoint(Graphics g, int x, int y)
	{
		g.drawLine(x+originX,y+originY,x+originX,y+originY);
	}

	public void drawX(Graphics g, int x, int y)
	{
		// reach truncates size*1.5, so size 4 gives 6 and the strokes run from (x, y-3) to (x+6,
		// y+3) and from (x+6, y-3) to (x, y+3).
		int newY=y-(size-1);
		int reach=(int)(size*1.5);
		g.drawLine(x+originX,newY+originY,x+originX+reach,newY+originY+reach);
		g.drawLine(x+originX+reach,newY+originY,x+originX,newY+originY+reach);
	}

	public void drawCross(Graphics g, int x, int y)
	{
		g.drawLine(x+originX-size,y+originY,x+originX+size,y+originY);
		g.drawLine(x+originX,y+originY-size,x+originX,y+originY+size);
	}

	public void drawHorizontalBar(Graphics g, int x, int y)
	{
		g.drawLine(x+originX-size,y+originY,x+originX+size,y+originY);
	}

	public void drawPentagon(Graphics g, int x, int y, boolean fill)
	{
		int[] polyX=new int[5];
		int[] polyY=new int[5];

		// The first and last vertices coincide, so the five points form a four-sided diamond; with
		// size 3 and a zero origin they are (0,-3), (-3,0), (0,3), (3,0), (0,-3).
		int newY=y-size;
		polyX[0]=polyX[2]=polyX[4]=x+originX;
		polyX[1]=x+originX-size;
		polyX[3]=x+originX+size;

		polyY[0]=polyY[4]=newY+originY;
		polyY[1]=polyY[3]=newY+originY+size;
		polyY[2]=newY+originY+size*2;

		if(fill) g.fillPolygon(polyX,polyY,5);
		else g.drawPolygon(polyX,polyY,5);
	}

	public void drawTriangle(Graphics g, int x, int y, boolean pointsUp, boolean fill)
	{
		int[] polyX=new int[4];
		int[] polyY=new int[4];

		int newY=y-size;

		// up triangle
		if(pointsUp)
		{
			// The apex is at x+size/2, and the base corners lie size to either side of it; the
			// fourth point repeats the apex to close the outline.
			polyX[0]=polyX[3]=x+originX+size/2;
			polyX[1]=polyX[0]-size;
			polyX[2]=polyX[0]+size;

			polyY[0]=polyY[3]=newY+originY;
			polyY[1]=polyY[2]=newY+originY+size*2;

			if(fill)
			{
				// With fill, the apex moves up and left by one, the left base corner moves left
				// two and down one, and the right corner ends where it started because polyY[2]
				// copies polyY[1] and then steps back.
				--polyX[0];
				polyX[1]-=2;
				polyX[3]=polyX[0];
				--polyY[0];
				polyY[3]=polyY[0];
				++polyY[1];
				polyY[2]=polyY[1];
				--polyY[2];
			}
		}
		else // down triangle
		{
			polyX[0]=polyX[3]=x+originX+size/2;
			polyX[1]=polyX[0]-size;
			polyX[2]=polyX[0]+size;

			polyY[1]=polyY[2]=newY+originY;
			polyY[0]=polyY[3]=newY+originY+size*2;

			if(fill)
			{
				// Here the apex moves down one, the left top corner moves left two and up one, and
				// the right top corner ends two above its start.
				--polyX[0];
				polyX[1]-=2;
				polyX[3]=polyX[0];
				++polyY[0];
				polyY[3]=polyY[0];
				--polyY[1];
				polyY[2]=polyY[1];
				--polyY[2];
			}
		}

		if(fill) g.fillPolygon(polyX,polyY,4);
		else g.drawPolygon(polyX,polyY,4);
	}

	public void drawSquare(Graphics g, int x, int y, boolean fill)
	{
		if(fill)
			g.fillRect(x+originX-(size-1),y+originY-(size-1),size*2+1,size*2+1);
		else
			g.drawRect(x+originX-size,y+originY-size,size*2,size*2);
	}

	/**
	 * The size parameter hides the field, and drawSymbol never calls this method; the three
	 * strokes are offset by a pixel to thicken the line.
	 */
	public void drawSlash(Graphics g, int x, int y, int size)
	{
		g.drawLine(x+originX,y+originY,x+originX-size,y+originY-size);
		g.drawLine(x+originX+1,y+originY,x+originX-1-size,y+originY-size);
		g.drawLine(x+originX,y+originY-1,x+originX-size,y+originY+1-size);
	}

	public void drawSymbol(Graphics g, int x, int y, int type)
	{
		switch(type)
		{
			case POINT: drawPoint(g,x,y); break;
			case FILLED_CIRCLE: fillCircle(g,x,y); break;
			case CROSS: drawCross(g,x,y); break;
			case X: drawX(g,x,y); break;
			case HORIZONTAL_BAR: drawHorizontalBar(g,x,y); break;
			case CIRCLE: drawCircle(g,x,y); break;
			case DIAMOND: drawPentagon(g,x,y,false); break;
			case FILLED_DIAMOND: drawPentagon(g,x,y,true); break;
			case UP_TRIANGLE: drawTriangle(g,x,y,true,false); break;
			case FILLED_UP_TRIANGLE: drawTriangle(g,x,y,true,true); break;
			case DOWN_TRIANGLE: drawTriangle(g,x,y,false,false); break;
			case FILLED_DOWN_TRIANGLE: drawTriangle(g,x,y,false,true); break;
			case SQUARE: drawSquare(g,x,y,false); break;
			case FILLED_SQUARE: drawSquare(g,x,y,true); break;
			default: // small cross
				drawSmallCross(g,x,y);
				break;
		}
	}

}
