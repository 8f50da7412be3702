/*
 * Stand-in for bannerslider's Slider (ss.com.bannerslider, not served): a ViewPager of image slides bound by the
 * SliderAdapter. With an interval it moves to the next slide every interval ms while shown, wrapping to the first
 * when slides loop; a tap reports the slide, and each change of slide is reported.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private final ViewPager pager;
    private SliderAdapter adapter;
    private int interval;
    private boolean loopSlides;
    private OnSlideClickListener slideClickListener;
    private OnSlideChangeListener slideChangeListener;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = pager.getCurrentItem() + 1;
            if (next >= count && loopSlides) {
                next = 0;
            }
            if (next < count) {
                pager.setCurrentItem(next, true);
            }
            scheduleNext();
        }
    };

    public interface OnSlideClickListener {
        void onSlideClick(int position);
    }

    public interface OnSlideChangeListener {
        void onSlideChange(int position);
    }

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (slideChangeListener != null) {
                    slideChangeListener.onSlideChange(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter sliderAdapter) {
        adapter = sliderAdapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(v -> {
                    if (slideClickListener != null) {
                        slideClickListener.onSlideClick(position);
                    }
                });
                adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        scheduleNext();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        scheduleNext();
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        slideClickListener = listener;
    }

    public void setSlideChangeListener(OnSlideChangeListener listener) {
        slideChangeListener = listener;
    }

    private void scheduleNext() {
        removeCallbacks(advance);
        if (interval > 0 && isAttachedToWindow()) {
            postDelayed(advance, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
