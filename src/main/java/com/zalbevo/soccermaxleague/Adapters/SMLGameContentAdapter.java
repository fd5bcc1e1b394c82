/*
 * Shows a list of content items as rows built from the content layout, each with a title and a
 * thumbnail loaded through Glide. The play button opens SMlWebViewActivity and passes the item's
 * content string as the "link" extra. The list given to the constructor drives both getItemCount
 * and onBindViewHolder, so it must hold an item for every position that gets bound. Each holder
 * looks up its three views once, so binding only has to fill them.
 */
package com.zalbevo.soccermaxleague.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.zalbevo.soccermaxleague.Activities.SMlWebViewActivity;
import com.zalbevo.soccermaxleague.Models.SMLContentItemModel;
import com.zalbevo.soccermaxleague.R;

import java.util.ArrayList;

public class SMLGameContentAdapter extends RecyclerView.Adapter<SMLGameContentAdapter.MyViewHolder> {

    /**
     * Used both to start the web view activity and as Glide's request scope, so it must be a
     * context that can start activities.
     */
    Context ctx;
    ArrayList<SMLContentItemModel> contentList;

    public SMLGameContentAdapter(Context ctx, ArrayList<SMLContentItemModel> contentList) {
        this.ctx = ctx;
        this.contentList = contentList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content, parent, false);
        return new MyViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture it, which ties each click to the
        // item bound at this moment.
        final SMLContentItemModel model=contentList.get(holder.getAdapterPosition());
        // A recycled holder keeps its old listener until this call replaces it, so every bind must
        // set a new one.
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ctx, SMlWebViewActivity.class);
                i.putExtra("link",model.getContent());
                ctx.startActivity(i);
            }
        });


        holder.txt_name.setText(model.getTitle());
        // method for calling the image in the grid
        Glide.with(ctx).asBitmap().load(new GlideUrl(model.getThumbnail_Large())).into(holder.image_thumbnail);

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no binding calls.
        return contentList.size();
    }

    // method for find the id in the grid view
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView play;
        ImageView image_thumbnail;
        TextView txt_name;
        public MyViewHolder(View itemView) {
            super(itemView);

            play=itemView.findViewById(R.id.play_btn);
            image_thumbnail=itemView.findViewById(R.id.img_thumbnail_large1);
            txt_name=itemView.findViewById(R.id.txt_content_name);

        }
    }
}
