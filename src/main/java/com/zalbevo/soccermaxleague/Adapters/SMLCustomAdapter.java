package com.zalbevo.soccermaxleague.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.zalbevo.soccermaxleague.Models.SMLCategoryItemModel;
import com.zalbevo.soccermaxleague.R;

import java.util.ArrayList;

/**
 * Shows each category as a grid cell and passes the tapped category to the listener given at
 * construction.
 */
public class SMLCustomAdapter extends RecyclerView.Adapter<SMLCustomAdapter.MyViewHolder> {
    ArrayList<SMLCategoryItemModel> categoryList;
    Context ctx;
    OnItemClickListener clickListener;

// constructor method
    public SMLCustomAdapter(ArrayList<SMLCategoryItemModel> categoryList, Context context,
                            OnItemClickListener listener) {
        // The list is kept as given, so later changes to it appear here once the adapter is
        // notified.
        this.categoryList = categoryList;
        this.ctx = context;
        this.clickListener = listener;
    }
// constructor method end

// override method for creating the view holder, initializing it and returning it to the calling place
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; a view that already
        // has a parent cannot be added again.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category, parent, false);
        return new MyViewHolder(view);
    }
// override method end

// on bind view holder method for setting position of grid view and set its options
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The click handler below keeps this model, so a tap reports the category that was bound
        // to the cell, not one read again at tap time.
        final SMLCategoryItemModel model = categoryList.get(holder.getAdapterPosition());
        // method for set the text in the grid view
        holder.categoryNames.setText(model.getName());
        // method for calling the image in the grid
        Glide.with(ctx).load(new GlideUrl(model.getIcon())).into(holder.categoryImages);

        // method for when clicking on the grid view
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // clickListener is called without a check, so the adapter expects a non-null listener.
            @Override
            public void onClick(View v) {
                // function call for method clickListener
                clickListener.onItemClick(model);
            }
        });
    }
// on bind view method end
// get the item count method for count the item and return to the calling method
    @Override
    public int getItemCount() {
        // The count follows the list size; an empty list shows no cells.
        return categoryList.size();
    }

    // method for find the id in the grid view
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * ImageView for grid category images
         */
        ImageView categoryImages;
        /**
         * TextView for grid category names
         */
        TextView categoryNames;
        /**
         * Card view for grid card layout
         */
        public CardView mLayoutMain;
        public MyViewHolder(View itemView) {
            // These ids must exist in R.layout.category, or findViewById returns null and binding
            // fails.
            super(itemView);
            // initialization of imageview
            categoryImages = itemView.findViewById(R.id.img_thumbnail_large);
            // initialization of textview
            categoryNames = itemView.findViewById(R.id.txt_category_name);
            // initialization of card view
            mLayoutMain = itemView.findViewById(R.id.category_card_layout);
        }
    }

    /**
     * Implemented by the host to react to a tap; it receives the model bound to the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(SMLCategoryItemModel model);
    }

}
