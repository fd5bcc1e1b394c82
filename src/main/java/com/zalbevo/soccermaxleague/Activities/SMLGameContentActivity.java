package com.zalbevo.soccermaxleague.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevo.soccermaxleague.Adapters.SMLGameContentAdapter;
import com.zalbevo.soccermaxleague.Models.SMLContentItemModel;
import com.zalbevo.soccermaxleague.R;

import java.util.ArrayList;

/**
 * Lists the entries of the tapped category, passed as the Parcelable "content" extra.
 */
public class SMLGameContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shares the main screen's layout; its ads container stays hidden here
        setContentView(R.layout.activity_main);
        ArrayList<SMLContentItemModel> content = getIntent().getParcelableArrayListExtra("content");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SMLGameContentAdapter(this, content));
    }
}
