/*
 * Builds an Android title bar by inflating a layout that holds a background view, a divider line
 * and three LinearLayouts (left, center, right), then filling up to five slots (left, sub-left,
 * title, sub-right, right). Each slot is an icon, a text, or text drawn over an icon. Construction
 * reads the XML attributes into fields first, then finds the layout children and applies padding,
 * height, divider and background. Next it builds the item views, places them and binds their
 * clicks. Every slot's click goes through one inner listener class, which forwards that slot's
 * position constant to a single registered OnTitleBarClickListener. Public setters update the
 * stored attributes and either patch the live view or rebuild it in the same layout position.
 */
package com.prisanex.rainbow.base.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisanex.rainbow.R;

import app.util2.DensityUtils;

import java.lang.reflect.Method;

/**
 * Has only the (Context, AttributeSet) constructor, so every instance is set up from attributes,
 * normally by XML inflation.
 */
public class TitleBar extends FrameLayout {

    /**
     * Position codes passed to OnTitleBarClickListener.onItemClick; left, sub-left, title, right
     * and sub-right are each bound to their slot's view by bindClickListener.
     */
    public static final int POS_LEFT = 0;
    public static final int POS_SUB_LEFT = 1;
    public static final int POS_TITLE = 2;
    public static final int POS_RIGHT = 3;
    public static final int POS_SUB_RIGHT = 4;
    public static final int POS_BACK = 5;

    private static final int STYLE_BLACK = 1;
    private static final int STYLE_ROOM = 2;
    private static final int TYPE_BLACK = 1;
    private static final int TYPE_WHITE = 2;

    private static final int SIZE_SMALL = 3;
    private static final int SIZE_MEDIUM = 4;
    private static final int SIZE_LARGE_INDEX = 3;
    private static final int SIZE_MAX = 5;

    private final String clickEventName = "titleBarClick";
    private Method reflectMethod;

    /**
     * When true, initView builds the left slot as an icon-only ImageView, taking the theme's back
     * icon unless leftIcon is set; the flag is read only in initView.
     */
    private boolean isBackIcon;
    private boolean lineVisible;

    /**
     * Theme code from the tbTheme attribute, default 5; resolveThemeResource accepts 1 to 5 and
     * throws for anything else, so an out-of-range value fails during construction.
     */
    private int themeStyle;

    /**
     * For every slot, an icon of -1 means no icon, a null text means no text, and a size of -1.0F
     * keeps the TextView's own size; sizes are stored in pixels.
     */
    private int leftIconRes;
    private String leftText;
    private int leftTextColor;
    private float leftTextSize;
    private int rightIconRes;
    private String rightText;
    private int rightTextColor;
    private float rightTextSize;
    private int subLeftIconRes;
    private String subLeftText;
    private int subLeftTextColor;
    private float subLeftTextSize;
    private int subRightIconRes;
    private String subRightText;
    private int subRightTextColor;
    private float subRightTextSize;
    private int titleIconRes;
    private String titleText;
    private int titleTextColor;
    private float titleTextSize;
    /**
     * -1 means "use the theme background"; because opaque white is 0xffffffff, which equals -1 as
     * an int, a backgroundColor attribute of pure white is treated the same as unset.
     */
    private int backgroundColor;
    /**
     * Pixel height applied to the background view's layout params in initView.
     */
    private int titleBarHeight;

    /**
     * Each slot view is null when its slot has neither icon nor text, so every use below checks
     * for null first.
     */
    private View leftView;
    private View rightView;
    private View subLeftView;
    private View subRightView;
    private View titleView;
    private View titleBarBg;
    private View lineView;
    /**
     * leftLayout holds left at index 0 and sub-left at index 1; rightLayout holds sub-right at
     * index 0 and right at index 1; centerLayout holds only the title.
     */
    private LinearLayout leftLayout;
    private LinearLayout centerLayout;
    private LinearLayout rightLayout;
    private LinearLayout contentLayout;

    private OnTitleBarClickListener titleBarClickListener;
    private OnBackClickListener backClickListener;
    /**
     * Horizontal padding of contentLayout, read from attributes and reapplied by
     * setContentPadding.
     */
    private int paddingLeft;
    private int paddingRight;

    /**
     * Both defaults are overwritten in readAttributes from the theme before any item view is
     * built.
     */
    private int defaultTextColor = 0xffffffff;
    private int defaultBgColor = 0xff000000;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView needs the attributes both to read them and, through readAttributes, to size and
        // color the views it creates.
        initView(attrs, context);
    }

    /**
     * Static accessor the inner click listener uses; it reads the field at click time, so a
     * listener registered after the views were built still receives clicks.
     */
    public static OnTitleBarClickListener getTitleBarClickListener(TitleBar paramTitleBar) {
        return paramTitleBar.titleBarClickListener;
    }


    /**
     * Passing -1 as text size makes addToLayoutWithTextSize leave the view's size as built.
     */
    private void addToLayout(LinearLayout layout, View view, int position) {
        addToLayoutWithTextSize(layout, view, position, -1);
    }

    /**
     * A null view is ignored, so empty slots add nothing. The index is clamped to the current
     * child count. For example, adding the right view at 1 while rightLayout is still empty
     * inserts it at 0. A positive textSize is applied with TextView.setTextSize(float), which uses
     * sp units.
     */
    private void addToLayoutWithTextSize(LinearLayout layout, View view, int position, int textSize) {

        if (view != null) {

            int childCount = layout.getChildCount();
            int insertPosition = Math.min(position, childCount);
            if (textSize > 0) {
                if (view instanceof TextView) {
                    TextView textview = (TextView) view;
                    textview.setTextSize(textSize);
                }
            }
            layout.addView(view, insertPosition);

            if (layout.getChildCount() != 0) {
                // The cast depends on createItemView having given the view
                // LinearLayout.LayoutParams. Gravity is changed on the same params object the
                // layout now holds, so the next layout pass centers the view vertically.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        view.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    /**
     * 判断主题风格
     *
     * @param theme 主题
     * @param type  1 取图标, 2 取背景色, 3 取文字颜色
     * @return 图标资源 id 或颜色值
     */
    private int resolveThemeResource(int theme, int type) {

        // Themes 1 and 5 give the same result for every type. Themes 2, 3 and 4 share the room
        // back icon and white text and differ only in background color.
        if (type == 1) {
            if (theme == 1) {
                return R.drawable.icon_back_black;
            } else if (theme == 2 || theme == 3 || theme == 4) {
                return R.drawable.icon_room_back;
            } else if (theme == 5) {
                return R.drawable.icon_back_black;
            }
        } else if (type == 2) {
            if (theme == 1) {
                return getResources().getColor(R.color.topbar_default_color);
            } else if (theme == 2) {
                return getResources().getColor(R.color.black);
            } else if (theme == 3) {
                return getResources().getColor(R.color.topbar_default_color_transparent);
            } else if (theme == 4) {
                return getResources().getColor(R.color.topbar_default_color_orange);
            } else if (theme == 5) {
                return getResources().getColor(R.color.topbar_default_color);
            }
        } else if (type == 3) {
            if (theme == 1) {
                return getResources().getColor(R.color.topbar_text_color_black);
            } else if (theme == 2 || theme == 3 || theme == 4) {
                return getResources().getColor(R.color.topbar_text_color_white);
            } else if (theme == 5) {
                return getResources().getColor(R.color.topbar_text_color_black);
            }
        }

        // Reached for any theme outside 1 to 5 or any type outside 1 to 3.
        throw new IllegalArgumentException("titlebar has exception");

    }

    /**
     * Picks the view kind from what is set. Icon plus text gives a TextView with the icon as its
     * background drawable and the text on top. An icon alone gives an ImageView. Text alone gives
     * a bold TextView. With neither set it returns null. textSize is in pixels (COMPLEX_UNIT_PX),
     * and -1.0F skips it.
     */
    private View createItemView(int iconResId, String text, float textSize, int
            textColor) {
        View item = null;
        TextView textview = null;
        ImageView imageview = null;
        // With both set, the icon becomes a background drawable that stretches behind the text
        // rather than sitting beside it.
        if (iconResId != -1 && text != null) {
            textview = new TextView(getContext());

            item = textview;
            textview.setText(text);
            textview.setMaxEms(10);
            textview.setSingleLine();
            if (textSize != -1.0F) {
                textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            textview.setTextColor(textColor);
            textview.setBackgroundResource(iconResId);
            textview.setGravity(Gravity.CENTER_VERTICAL);
        } else if (iconResId != -1) {
            imageview = new ImageView(getContext());

            item = imageview;
            imageview.setImageResource(iconResId);
            imageview.setBackgroundColor(0);
            imageview.setClickable(true);

        } else if (text != null) {
            textview = new TextView(getContext());

            item = textview;
            textview.setSingleLine();
            textview.setMaxEms(10);
            textview.setTypeface(Typeface.DEFAULT_BOLD);

            textview.setText(text);
            textview.setClickable(true);
            if (textSize != -1.0F) {
                textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            textview.setTextColor(textColor);
            textview.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Every built view gets a fixed height from the topbar_height dimension, not
        // titleBarHeight, plus 5dp margins on both sides; the LinearLayout params type is what
        // addToLayoutWithTextSize later casts to.
        if (item != null) {
            item.setClickable(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .WRAP_CONTENT, getContext().getResources().getDimensionPixelSize(R.dimen
                    .topbar_height));
            lp.rightMargin = DensityUtils.dpToPx(getContext(), 5.0F);
            lp.leftMargin = DensityUtils.dpToPx(getContext(), 5.0F);
            item.setLayoutParams(lp);
        }
        return item;
    }


    private void initView(AttributeSet attrs, Context context) {
        // Inflating with this as root attaches the layout's children to this FrameLayout, and
        // every findViewById below depends on it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_topbar, this);

        // Must run before any setup below, since padding, height, line visibility, colors and slot
        // content all come from the fields it fills.
        this.readAttributes(attrs, context);
        this.titleBarBg = this.findViewById(R.id.rl_bg);
        this.leftLayout = ((LinearLayout) this.findViewById(R.id.leftLinear));
        this.contentLayout = ((LinearLayout) this.findViewById(R.id.ll_yz_title_bar));
        this.rightLayout = ((LinearLayout) this.findViewById(R.id.rightLinear));
        this.centerLayout = ((LinearLayout) this.findViewById(R.id.centerContainer));
        this.lineView = this.findViewById(R.id.line);

        this.contentLayout.setPadding(this.paddingLeft, 0, this.paddingRight, 0);
        // The height is set on the existing params without requestLayout; this works because the
        // view has not been laid out yet during construction.
        this.titleBarBg.getLayoutParams().height = this.titleBarHeight;
        if (this.lineVisible) {
            this.setLineViewVisibility(View.VISIBLE);
        } else {
            this.setLineViewVisibility(View.GONE);
        }

        // setBackgroundColor is overridden to paint titleBarBg, so this call needs titleBarBg to
        // have been found above. The theme color is painted first and an explicit color replaces
        // it.
        this.setBackgroundColor(this.defaultBgColor);
        if (this.backgroundColor != -1) {
            this.setBackgroundColor(this.backgroundColor);
        }
        if (this.isBackIcon) {
            // The back icon never carries text, so leftText, leftTextSize and leftTextColor are
            // ignored when isBackIcon is set.
            int iconId = this.leftIconRes == -1 ? this.resolveThemeResource(this.themeStyle,
                    1) : this.leftIconRes;
            this.leftView = this.createItemView(iconId, null, -1.0F, -1);
        } else {
            this.leftView = this.createItemView(this.leftIconRes, this.leftText, this.leftTextSize,
                    this.leftTextColor);
        }

        this.subLeftView = this.createItemView(this.subLeftIconRes, this.subLeftText, this
                .subLeftTextSize, this.subLeftTextColor);
        this.subRightView = this.createItemView(this.subRightIconRes, this.subRightText, this
                .subRightTextSize, this.subRightTextColor);
        this.rightView = this.createItemView(this.rightIconRes, this.rightText, this.rightTextSize,
                this.rightTextColor);
        this.titleView = this.createItemView(this.titleIconRes, this.titleText, this.titleTextSize,
                this.titleTextColor);

        // The left view always gets 12dp of start padding. Its end padding is 12dp when it stands
        // alone, or a raw 10 pixels (not dp) when sub-left follows it. At density 3, for example,
        // that is 36px versus 10px.
        if (null != this.leftView) {
            if (null != this.subLeftView) {
                this.leftView.setPadding(DensityUtils.dpToPx(this.getContext(), 12.0F), 0, 10, 0);
            } else {
                this.leftView.setPadding(DensityUtils.dpToPx(this.getContext(), 12.0F), 0, DensityUtils
                        .dpToPx(this.getContext(), 12.0F), 0);
            }
        }

        // Mirrors the left side: right gets 12dp on its outer edge and 10px toward sub-right,
        // which itself gets 12dp only on its left; a lone right view gets 12dp on both sides.
        if (null != this.rightView) {
            if (null != this.subRightView) {
                this.rightView.setPadding(10, 0, DensityUtils.dpToPx(this.getContext(), 12.0F), 0);
                this.subRightView.setPadding(DensityUtils.dpToPx(this.getContext(), 12.0F), 0, 0, 0);
            } else {
                this.rightView.setPadding(DensityUtils.dpToPx(this.getContext(), 12.0F), 0,
                        DensityUtils.dpToPx(this.getContext(), 12.0F), 0);
            }
            if (this.rightTextColor == -1 && this.rightView instanceof TextView) {
            }

        }
        // The indices keep left before sub-left, and sub-right before right, in each layout's
        // child order; clamping in addToLayoutWithTextSize handles a missing first item.
        this.addToLayout(this.leftLayout, this.leftView, 0);
        this.addToLayout(this.leftLayout, this.subLeftView, 1);
        this.addToLayout(this.rightLayout, this.subRightView, 0);
        this.addToLayout(this.rightLayout, this.rightView, 1);
        // The 16 here sets the title to 16sp at construction, replacing the titleTextSize applied
        // in createItemView; rebuilt titles from the setters use addToLayout and keep
        // titleTextSize.
        this.addToLayoutWithTextSize(this.centerLayout, this.titleView, 0, 16);
        // The left slot reports POS_LEFT even when it shows the back icon.
        this.bindClickListener(POS_LEFT, this.leftView);
        this.bindClickListener(POS_SUB_LEFT, this.subLeftView);
        this.bindClickListener(POS_SUB_RIGHT, this.subRightView);
        this.bindClickListener(POS_RIGHT, this.rightView);
        this.bindClickListener(POS_TITLE, this.titleView);
    }


    private void readAttributes(AttributeSet attrs, Context context) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // obtainStyledAttributes returns a TypedArray that must be recycled, which happens at the
        // end of this method after every read.
        this.themeStyle = ta.getInt(R.styleable.TitleBar_tbTheme, 5);
        // Type 3 is resolveThemeResource's text-colour lookup and type 2 its background colour. The
        // two theme defaults are read first because every per-item colour attribute below falls
        // back to them.
        this.defaultTextColor = this.resolveThemeResource(this.themeStyle, 3);
        this.defaultBgColor = this.resolveThemeResource(this.themeStyle, 2);


        // getResourceId returns -1 when the attribute is absent, matching the "no icon" value that
        // createItemView checks for.
        this.leftIconRes = ta.getResourceId(R.styleable.TitleBar_leftIcon, -1);
        this.leftText = ta.getString(R.styleable.TitleBar_leftText);
        this.leftTextColor = ta.getColor(R.styleable.TitleBar_leftTextColor, this.defaultTextColor);
        this.leftTextSize = ta.getDimension(R.styleable.TitleBar_leftTextSize, -1.0F);
        this.paddingLeft = ta.getDimensionPixelSize(R.styleable.TitleBar_paddingLeft, 0);
        this.paddingRight = ta.getDimensionPixelSize(R.styleable.TitleBar_paddingRight, 0);
        this.isBackIcon = ta.getBoolean(R.styleable.TitleBar_isBack, false);
        this.lineVisible = ta.getBoolean(R.styleable.TitleBar_lineVisible, true);
        this.backgroundColor = ta.getColor(R.styleable.TitleBar_backgroundColor, -1);
        this.subLeftIconRes = ta.getResourceId(R.styleable.TitleBar_subLeftIcon, -1);
        this.subLeftText = ta.getString(R.styleable.TitleBar_subLeftText);
        this.subLeftTextColor = ta.getColor(R.styleable.TitleBar_subLeftTextColor, this
                .defaultTextColor);
        this.subLeftTextSize = ta.getDimension(R.styleable.TitleBar_subLeftTextSize, -1.0F);
        this.titleIconRes = ta.getResourceId(R.styleable.TitleBar_titleIcon, -1);
        this.titleText = ta.getString(R.styleable.TitleBar_titleText);
        // Making the title text non-null means createItemView always returns a view for the title
        // slot, so titleView is non-null after construction and setTitleVisible can call it
        // directly.
        if (titleText == null) {
            titleText = "";
        }
        // The 14sp default is converted to pixels so it matches the pixel unit that getDimension
        // returns and that createItemView applies.
        this.titleTextSize = ta.getDimension(R.styleable.TitleBar_titleTextSize,
                DensityUtils.spToPx(this.getContext(), 14.0F));
        this.titleTextColor = ta.getColor(R.styleable.TitleBar_titleTextColor, this
                .defaultTextColor);
        this.rightTextSize = ta.getDimension(R.styleable.TitleBar_rightTextSize, -1.0F);
        this.rightIconRes = ta.getResourceId(R.styleable.TitleBar_rightIcon, -1);
        this.rightText = ta.getString(R.styleable.TitleBar_rightText);
        this.rightTextColor = ta.getColor(R.styleable.TitleBar_rightTextColor, this
                .defaultTextColor);
        this.subRightIconRes = ta.getResourceId(R.styleable.TitleBar_subRightIcon, -1);
        this.subRightText = ta.getString(R.styleable.TitleBar_subRightText);
        this.subRightTextSize = ta.getDimension(R.styleable.TitleBar_subRightTextSize, -1.0F);
        this.subRightTextColor = ta.getColor(R.styleable.TitleBar_subRightTextColor, this
                .defaultTextColor);
        // When titlebar_height is absent, the height falls back to the same topbar_height
        // dimension that createItemView uses for item height.
        this.titleBarHeight = ta.getDimensionPixelSize(R.styleable.TitleBar_titlebar_height,
                getResources().getDimensionPixelSize(R.dimen.topbar_height));
        ta.recycle();
    }


    /**
     * Null views are skipped. Each call installs a new listener, replacing any earlier one on that
     * view.
     */
    private void bindClickListener(int pos, View view) {
        if (view != null) {
            view.setOnClickListener(new TitleBarItemClickListener(pos));
        }
    }

    /**
     * Returns the registered back listener's answer, or false when none is registered; no view in
     * the bar calls it on its own.
     */
    public boolean handleBackClick() {
        if (this.backClickListener != null) {
            return this.backClickListener.onBackClick();
        }
        return false;
    }

    /**
     * The slot getters return null for empty slots, and after a setter rebuilds a slot they return
     * the new instance, so callers should not keep old references.
     */
    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    public View getSubLeftView() {
        return subLeftView;
    }

    public View getSubRightView() {
        return subRightView;
    }

    public View getTitleBarBg() {
        return titleBarBg;
    }

    public View getTitleView() {
        return titleView;
    }

    /**
     * Stores the padding as well as applying it, so the fields match what contentLayout shows.
     */
    public void setContentPadding(int paddingLeft, int paddingRight) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.contentLayout.setPadding(paddingLeft, 0, paddingRight, 0);
    }

    /**
     * originView must already be attached to a ViewGroup parent. newView takes its index but gets
     * no click listener, and the slot fields still point at originView, so later slot setters act
     * on the removed view.
     */
    public void replaceView(View originView, View newView) {

        ViewGroup parent = (ViewGroup) originView.getParent();

        int index = parent.indexOfChild(originView);
        if (index >= 0) {
            parent.removeView(originView);
            parent.addView(newView, index);
        }
    }


    /**
     * Redirected to the inflated background view instead of this FrameLayout, so calling it before
     * initView assigns titleBarBg throws a NullPointerException.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.titleBarBg.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        this.titleBarBg.setBackgroundResource(resid);
    }

    /**
     * Only stored; since isBackIcon is read only by initView, this does not change an existing
     * left view.
     */
    public void setIsBackIcon(boolean isBackIcon) {
        this.isBackIcon = isBackIcon;
    }

    /**
     * Reuses the current view when it is already an ImageView and only swaps its image. Otherwise
     * the old view is removed and a new one is built from all stored left attributes and put back
     * at index 0 with its click listener. If icon and text are both unset, the slot stays empty.
     * The same pattern holds for every icon and text setter below, each using its own layout and
     * index.
     */
    public void setLeftIcon(int resid) {
        this.leftIconRes = resid;
        View item;
        if (this.leftView != null && this.leftView instanceof ImageView) {
            item = this.leftView;
            ((ImageView) item).setImageResource(this.leftIconRes);
        } else {
            if (this.leftView != null) {
                this.leftLayout.removeView(this.leftView);
            }

            // A rebuilt view gets only the margins from createItemView, not the 12dp padding that
            // initView applied.
            item = this.leftView = this.createItemView(this.leftIconRes, this.leftText, this
                    .leftTextSize, this.leftTextColor);
            this.addToLayout(this.leftLayout, item, 0);
            this.bindClickListener(POS_LEFT, item);
        }

    }

    /**
     * If the left slot is an icon-only ImageView, setting text rebuilds it as a TextView drawn
     * over the icon. Passing null to an existing TextView just clears its text and keeps the view.
     */
    public void setLeftText(String text) {
        this.leftText = text;
        View item;
        if (this.leftView != null && this.leftView instanceof TextView) {
            item = this.leftView;
            ((TextView) item).setText(this.leftText);
        } else {
            if (this.leftView != null) {
                this.leftLayout.removeView(this.leftView);
            }
            item = this.leftView = this.createItemView(this.leftIconRes, this.leftText, this
                    .leftTextSize, this.leftTextColor);
            this.addToLayout(this.leftLayout, item, 0);
            this.bindClickListener(POS_LEFT, item);
        }

    }

    /**
     * The color is kept for later rebuilds; an ImageView slot shows no change now.
     */
    public void setLeftTextColor(int color) {
        this.leftTextColor = color;
        if (this.leftView != null && this.leftView instanceof TextView) {
            ((TextView) this.leftView).setTextColor(color);
        }

    }

    /**
     * The size is stored in pixels for later rebuilds, and the live TextView gets it in sp. The
     * setTextSize setters below all behave the same way.
     */
    public void setLeftTextSize(int size) {
        this.leftTextSize = DensityUtils.spToPx(this.getContext(), size);
        if (this.leftView != null && this.leftView instanceof TextView) {
            ((TextView) this.leftView).setTextSize(size);
        }

    }

    /**
     * Also used by initView, so lineView must be found before this runs.
     */
    public void setLineViewVisibility(int visibility) {
        this.lineView.setVisibility(visibility);
    }

    /**
     * The back listener is consulted only through handleBackClick.
     */
    public void setOnBackClickListener(OnBackClickListener back) {
        this.backClickListener = back;
    }

    /**
     * Replaces any earlier listener; all slot clicks reach the new one, because the item listeners
     * look it up on each click.
     */
    public void setOnTitlebarClickListener(OnTitleBarClickListener title) {
        this.titleBarClickListener = title;
    }

    /**
     * Index 1 keeps the right view after sub-right; if sub-right is absent, clamping places it at
     * 0.
     */
    public void setRightIcon(int resid) {
        this.rightIconRes = resid;
        View item;
        if (this.rightView != null && this.rightView instanceof ImageView) {
            item = this.rightView;
            ((ImageView) item).setImageResource(this.rightIconRes);
        } else {
            if (this.rightView != null) {
                this.rightLayout.removeView(this.rightView);
            }

            item = this.rightView = this.createItemView(this.rightIconRes, this.rightText, this
                    .rightTextSize, this.rightTextColor);
            this.addToLayout(this.rightLayout, item, 1);
            this.bindClickListener(POS_RIGHT, item);
        }

    }

    public void setRightText(String text) {
        this.rightText = text;
        View item;
        if (this.rightView != null && this.rightView instanceof TextView) {
            item = this.rightView;
            ((TextView) item).setText(text);
        } else {
            if (this.rightView != null) {
                this.rightLayout.removeView(this.rightView);
            }

            item = this.rightView = this.createItemView(this.rightIconRes, this.rightText, this
                    .rightTextSize, this.rightTextColor);
            this.addToLayout(this.rightLayout, item, 1);
            this.bindClickListener(POS_RIGHT, item);
        }

    }

    public void setRightTextColor(int color) {
        this.rightTextColor = color;
        if (this.rightView != null && this.rightView instanceof TextView) {
            ((TextView) this.rightView).setTextColor(color);
        }

    }

    public void setRightTextSize(int size) {
        this.rightTextSize = DensityUtils.spToPx(this.getContext(), size);
        if (this.rightView != null && this.rightView instanceof TextView) {
            ((TextView) this.rightView).setTextSize(size);
        }

    }

    /**
     * Index 1 keeps sub-left after the left view in leftLayout.
     */
    public void setSubLeftIcon(int resid) {
        this.subLeftIconRes = resid;
        View item;
        if (this.subLeftView != null && this.subLeftView instanceof ImageView) {
            item = this.subLeftView;
            ((ImageView) item).setImageResource(this.subLeftIconRes);
        } else {
            if (this.subLeftView != null) {
                this.leftLayout.removeView(this.subLeftView);
            }

            item = this.subLeftView = this.createItemView(this.subLeftIconRes, this.subLeftText,
                    this.subLeftTextSize, this.subLeftTextColor);
            this.addToLayout(this.leftLayout, item, 1);
            this.bindClickListener(POS_SUB_LEFT, item);
        }

    }

    public void setSubLeftText(String text) {
        this.subLeftText = text;
        View item;
        if (this.subLeftView != null && this.subLeftView instanceof TextView) {
            item = this.subLeftView;
            ((TextView) item).setText(this.subLeftText);
        } else {
            if (this.subLeftView != null) {
                this.leftLayout.removeView(this.subLeftView);
            }

            item = this.subLeftView = this.createItemView(this.subLeftIconRes, this.subLeftText,
                    this.subLeftTextSize, this.subLeftTextColor);
            this.addToLayout(this.leftLayout, item, 1);
            this.bindClickListener(POS_SUB_LEFT, item);
        }

    }

    public void setSubLeftTextColor(int color) {
        this.subLeftTextColor = color;
        if (this.subLeftView != null && this.subLeftView instanceof TextView) {
            ((TextView) this.subLeftView).setTextColor(color);
        }

    }

    public void setSubLeftTextSize(int size) {
        this.subLeftTextSize = DensityUtils.spToPx(this.getContext(), size);
        if (this.subLeftView != null && this.subLeftView instanceof TextView) {
            ((TextView) this.subLeftView).setTextSize(size);
        }

    }

    /**
     * Index 0 puts sub-right before any existing right view in rightLayout.
     */
    public void setSubRightIcon(int resid) {
        this.subRightIconRes = resid;
        View item;
        if (this.subRightView != null && this.subRightView instanceof ImageView) {
            item = this.subRightView;
            ((ImageView) item).setImageResource(this.subRightIconRes);
        } else {
            if (this.subRightView != null) {
                this.rightLayout.removeView(this.subRightView);
            }

            item = this.subRightView = this.createItemView(this.subRightIconRes, this
                    .subRightText, this.subRightTextSize, this.subRightTextColor);
            this.addToLayout(this.rightLayout, item, 0);
            this.bindClickListener(POS_SUB_RIGHT, item);
        }

    }

    public void setSubRightText(String text) {
        this.subRightText = text;
        View item;
        if (this.subRightView != null && this.subRightView instanceof TextView) {
            item = this.subRightView;
            ((TextView) item).setText(this.subRightText);
        } else {
            if (this.subRightView != null) {
                this.rightLayout.removeView(this.subRightView);
            }

            item = this.subRightView = this.createItemView(this.subRightIconRes, this
                    .subRightText, this.subRightTextSize, this.subRightTextColor);
            this.addToLayout(this.rightLayout, item, 0);
            this.bindClickListener(POS_SUB_RIGHT, item);
        }

    }

    public void setSubRightTextColor(int color) {
        this.subRightTextColor = color;
        if (this.subRightView != null && this.subRightView instanceof TextView) {
            ((TextView) this.subRightView).setTextColor(color);
        }

    }

    public void setSubRightTextSize(int size) {
        this.subRightTextSize = DensityUtils.spToPx(this.getContext(), size);
        if (this.subRightView != null && this.subRightView instanceof TextView) {
            ((TextView) this.subRightView).setTextSize(size);
        }

    }

    /**
     * Rebuilt titles go through addToLayout, which skips the 16sp override used in initView, so
     * they show titleTextSize.
     */
    public void setTitleIcon(int resid) {
        this.titleIconRes = resid;
        View item;
        if (this.titleView != null && this.titleView instanceof ImageView) {
            item = this.titleView;
            ((ImageView) item).setImageResource(this.titleIconRes);
        } else {
            if (this.titleView != null) {
                this.centerLayout.removeView(this.titleView);
            }

            item = this.titleView = this.createItemView(this.titleIconRes, this.titleText, this
                    .titleTextSize, this.titleTextColor);
            this.addToLayout(this.centerLayout, item, 0);
            this.bindClickListener(POS_TITLE, item);
        }

    }

    public void setTitleText(String text) {
        this.titleText = text;
        View item;
        if (this.titleView != null && this.titleView instanceof TextView) {
            item = this.titleView;
            ((TextView) item).setText(this.titleText);
        } else {
            if (this.titleView != null) {
                this.centerLayout.removeView(this.titleView);
            }

            item = this.titleView = this.createItemView(this.titleIconRes, this.titleText, this
                    .titleTextSize, this.titleTextColor);
            this.addToLayout(this.centerLayout, item, 0);
            this.bindClickListener(POS_TITLE, item);
        }

    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
        if (this.titleView != null && this.titleView instanceof TextView) {
            ((TextView) this.titleView).setTextColor(color);
        }

    }

    public void setTitleTextSize(int size) {
        this.titleTextSize = DensityUtils.spToPx(this.getContext(), size);
        if (this.titleView != null && this.titleView instanceof TextView) {
            ((TextView) this.titleView).setTextSize(size);
        }

    }

    /**
     * Relies on titleView being non-null, which holds after construction because titleText is
     * never null then.
     */
    public void setTitleVisible(int visible) {
        this.titleView.setVisibility(visible);
    }

    /**
     * pos is one of the POS_ constants bound to the clicked slot, and view is the slot view
     * itself.
     */
    public interface OnTitleBarClickListener {
        void onItemClick(View view, int pos);
    }


    /**
     * Returns whether the back action was handled; handleBackClick passes this value through
     * unchanged.
     */
    public interface OnBackClickListener {
        boolean onBackClick();
    }

    /**
     * Inner, not static, so each instance reaches its own TitleBar's listener through
     * TitleBar.this.
     */
    public class TitleBarItemClickListener implements OnClickListener {

        /**
         * The slot's position constant, fixed when bindClickListener creates the listener.
         */
        private int clickIndex;

        public TitleBarItemClickListener(int index) {
            this.clickIndex = index;
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped while no OnTitleBarClickListener is registered.
            if (getTitleBarClickListener(TitleBar.this) != null) {
                getTitleBarClickListener(TitleBar.this).onItemClick(view, this.clickIndex);
            }

        }
    }


}
