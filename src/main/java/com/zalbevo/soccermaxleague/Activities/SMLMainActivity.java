package com.zalbevo.soccermaxleague.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.ads.UnityAds;
import com.zalbevo.soccermaxleague.Adapters.SMLCustomAdapter;
import com.zalbevo.soccermaxleague.Models.SMLCategoryItemModel;
import com.zalbevo.soccermaxleague.R;
import com.zalbevo.soccermaxleague.Utils.SMLUtility;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The launcher: shows the categories of the data file in a grid with a banner under it; a tap
 * counts towards a rewarded ad and opens the category's entries.
 */
public class SMLMainActivity extends Activity implements SMLCustomAdapter.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UnityAds.initialize(this, SMLUtility.UNITY_GAME_ID);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new SMLCustomAdapter(readCategories(), this, this));

        SMLUtility.showBannerAds(this, findViewById(R.id.layout_ads));
    }

    // method for reading the categories and their entries from the data file in assets
    private ArrayList<SMLCategoryItemModel> readCategories() {
        try (Reader reader = new InputStreamReader(getAssets().open("categories.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<SMLCategoryItemModel>>() {}.getType());
        } catch (IOException e) {
            // An unreadable data file shows an empty grid.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void onItemClick(SMLCategoryItemModel model) {
        SMLUtility.showRewardedAds(this);
        Intent i = new Intent(this, SMLGameContentActivity.class);
        i.putParcelableArrayListExtra("content", model.getContentList());
        startActivity(i);
    }
}
