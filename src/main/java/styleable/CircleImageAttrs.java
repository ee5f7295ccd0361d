package styleable;

/**
 * The index constants below are positions in the CircleImageView array, so the array order must
 * stay in step with them.
 */
public final class CircleImageAttrs {
    public static final int[] CircleImageView = {2130903194, 
    			2130903195, 
    			2130903196, 
				2130903197}; //This one is for the background of the circle
    
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3; //This one is for the background of the circle
};
