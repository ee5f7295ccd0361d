package com.pelnevik.livescore.customprogressdialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.livescore.feed.widgets.BaseCustomView;
import lib.support.ui.util.DisplayUtils;

/**
 * Endless spinner in three stages. First a translucent disc grows. Then its center is cleared down
 * to a ring. Then an arc in backgroundColor grows, shrinks and spins. Each onDraw advances one
 * frame.
 */
public class ProgressBarCircularIndeterminate extends BaseCustomView {

	public int sweepAngle = 1;
	public int startAngle = 0;
	public int ringPhase = 0;
	public boolean expandDone = false;
	public int lastStartAngle=0;
	public float radius = 0;
	public float clearRadius = 0;
	/**
	 * Width in dp, converted to pixels every time it is used.
	 */
	public float ringWidth=4;
	public float rotation = 0;
	
	public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setAttributes(attrs);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		if(!expandDone)
		{
			if(radius<getWidth()/2)
			{
				//Creating a filled circle with translucent.
				//The radius of the circle is expanding with animation.
				
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(getTranslucentColor());
				
				// The radius grows 1 px per frame, capped at half the width. A 100 px wide view
				// takes 50 frames.
				radius = radius>=getWidth()/2? getWidth()/2.0F: radius+1;
	            canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
			}
			else
			{
				//Creating a Bitmap to draw on.
				Bitmap bmp = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
				// The disc is drawn offscreen so that CLEAR erases only this disc, not pixels
				// already on the view's canvas.
				Canvas tempCanvas = new Canvas(bmp);
				
				//Draw a filled circle with translucent.
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(getTranslucentColor());
	            tempCanvas.drawCircle(getWidth()/2, getHeight()/2, getHeight()/2, paint);
	            
	            //This paint will help erase the circle from earlier.
	            //This will create a ring by removing circle's fill.
	            Paint paint2 = new Paint();
				paint2.setAntiAlias(true);
				paint2.setColor(getResources().getColor(android.R.color.transparent)); //Clear color Hole color.
				paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	            
	            //Once the ring phase reaches 50, the cleared area grows up to the full radius.
				clearRadius  =  ringPhase>=50? (clearRadius>= getWidth()/2?getWidth()/2.0F:clearRadius+1): (clearRadius>= getWidth()/2-DisplayUtils.dpToPx(ringWidth,this.getResources())?getWidth()/2.0F-DisplayUtils.dpToPx(ringWidth,this.getResources()):clearRadius+1);
	            tempCanvas.drawCircle(getWidth()/2, getHeight()/2, clearRadius, paint2);
	            
	            canvas.drawBitmap(bmp, 0, 0, new Paint());
	            
	            
	            if(clearRadius>= getWidth()/2-DisplayUtils.dpToPx(ringWidth,this.getResources()))
	            {
	            	// This counts frames at or past the inner edge. The first one also starts the
	            	// arc drawing below.
	            	ringPhase++;
	            }
	            
	            if(clearRadius >= getWidth()/2 )
	            	expandDone = true;
			}
			
		}
		
		// While startAngle is unchanged, the sweep grows 6° per frame until it reaches 290°. Then
		// the start advances 6° and the sweep shrinks 6° per frame. Once the start passes
		// lastStartAngle+290, the cycle restarts from there with a 1° sweep.
		if(ringPhase>0)
		{
			//Once setup -> Erasing movement is started.
			if(startAngle  == lastStartAngle)
				sweepAngle +=6;
			if(sweepAngle>=290 || startAngle>lastStartAngle)
			{
				startAngle +=6;
				sweepAngle -=6;
			}
			if(startAngle>lastStartAngle+290)
			{
				lastStartAngle =startAngle;
				startAngle = lastStartAngle;
				sweepAngle = 1;
			}
			
			rotation+=4;
			// This spin of 4° per frame comes on top of the arc's own movement.
			canvas.rotate(rotation, getWidth()/2, getHeight()/2); //Spin the entire canvas
			
			//Creating a Bitmap to draw on.
			Bitmap bmp = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas tempCanvas = new Canvas(bmp);
			
			//Setup a filling arc.
			Paint paint1 = new Paint();
			paint1.setAntiAlias(true);
			paint1.setColor(backgroundColor);
			tempCanvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), startAngle, sweepAngle, true, paint1);
			
			//This paint will help erase the center of the circle.
            //This will create a ring by removing circle's fill.
            Paint paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setColor(getResources().getColor(android.R.color.transparent)); //Clear color Hole color.
			paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Clearing everything inside half the width minus ringWidth leaves only a
            // ringWidth-thick band of the wedge.
            tempCanvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2-DisplayUtils.dpToPx(ringWidth,this.getResources()), paint2);
                        
            //Draw the ring arc.
            canvas.drawBitmap(bmp, 0, 0, new Paint());
		}
		
		// Requesting a redraw on every frame keeps the animation running for as long as the view
		// draws.
		invalidate();
	}
	
	@Override
	public void setAttributes(AttributeSet attrs)
	{
		super.setAttributes(attrs);
		ringWidth = 4;
		// The value is read from the res-auto namespace. A trailing "dp" or "dip" is stripped, so
		// "6dp" gives 6. Text that is not numeric after stripping throws NumberFormatException.
		String widthString = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ringWidth");
	    if(widthString!=null)
	    	ringWidth = Float.parseFloat(widthString.replace(widthString.indexOf("dp")==-1?"dip":"dp", ""));
	}
	
	public void setRingWidth(float width)
	{
		// This takes effect on the next frame and is read as dp.
		ringWidth = width;
	}
	
	public int getTranslucentColor()
	{
		int c = backgroundColor;
		// A copy of backgroundColor at alpha 128 of 255, used for the growing disc.
		return Color.argb(128, Color.red(c), Color.green(c), Color.blue(c));
	}
	
	@Override
	public void setBackgroundColor(int color) {

		// The view's own background stays transparent. The requested color is only stored, and the
		// arc and disc are painted with it.
		super.setBackgroundColor(getResources().getColor(android.R.color.transparent)); //Clear color Hole color.
		
		backgroundColor = color;
	}
}
