/*
 * Feeds a Gallery with bank logos for the accepted card prefixes. It reports Integer.MAX_VALUE
 * items and maps each position onto the list by remainder, so the user never scrolls to an end.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import ir.draritra.paymentmodule.Helper.BankResolver;

import java.util.ArrayList;

/**
 * The logos of the banks card to card takes, repeated without end so the gallery turns round.
 */
public class CardGalleryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<BinEntry> bins;

    public CardGalleryAdapter(Context context, ArrayList<BinEntry> bins) {
        this.context = context;
        this.bins = bins;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public BinEntry getItem(int position) {
        // With 3 bins, position 7 gives bins.get(1). The list must not be empty, because a size of
        // 0 makes the remainder throw.
        return bins.get(position % bins.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused. The size is 48dp in pixels, for example (int)(48 * 2.0)
        // = 96 at density 2.0.
        ImageView logo = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        logo.setLayoutParams(new Gallery.LayoutParams(size, size));
        logo.setImageResource(BankResolver.resolve(getItem(position).getBin(), context).getLogo());
        return logo;
    }
}
