/*
 * A RecyclerView adapter that maps each GuideItem to one inflated item_guide row. RecyclerView
 * asks getItemCount for the number of positions, calls onCreateViewHolder only when it has no row
 * to reuse, and calls onBindViewHolder for each position it shows. ViewHolder looks up the five
 * child views once, so every later bind only copies the item's fields into them.
 */
package app.guide.core.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EvvaRo.InstructionsVladandNikiMobile.R;

/**
 * Shows one row for each slot of the items array.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    public GuideItem[] items;
    public Context context;

    public ItemAdapter(GuideItem[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout params that fit the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position runs from 0 to items.length - 1, as set by getItemCount; thumbnail and picture
        // are drawable resource ids.
        GuideItem item = items[position];
        holder.title.setText(item.title);
        holder.thumbnail.setImageResource(item.thumbnail);
        holder.text.setText(item.text);
        holder.text2.setText(item.text2);
        holder.picture.setImageResource(item.picture);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView thumbnail;
        public TextView text;
        public TextView text2;
        public ImageView picture;

        public ViewHolder(View view) {
            super(view);
            // These lookups run once per inflated row, and reused rows keep them across binds.
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
            text = view.findViewById(R.id.text);
            text2 = view.findViewById(R.id.text2);
            picture = view.findViewById(R.id.picture);
        }
    }
}
