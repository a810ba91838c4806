package com.e.maqamat_map;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class maqam_family extends AppCompatActivity {
    String maqam="";
    ImageView imageview2;
    GlobalClass globalClass ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maqam_family);

      imageview2 = findViewById(R.id.imageView2);
        // The name is read only here in onCreate, so a later change in GlobalClass does not affect
        // this screen while it is open. After process death, the saved state holds it.
        maqam=((GlobalClass) getApplicationContext()).getMaqam();
        if (savedInstanceState != null){ maqam = savedInstanceState.getString("maqam").intern();}
        F_maqam_name(maqam);


    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("maqam", maqam);
    }
    // Reference comparison works because the names are always set from string literals, and a
    // restored name is interned.
    public void F_maqam_name(String mm){
        // The keys must match MainActivity's literals exactly. With no match, such as the initial
        // " ", the view keeps its layout image. Note that the nahwand key maps to the drawable
        // nahwnd.
        if (mm =="hijaz"){  imageview2.setImageResource(R.drawable.hijaz);}
        if (mm =="kord"){  imageview2.setImageResource(R.drawable.kord);}
        if (mm =="bayat"){  imageview2.setImageResource(R.drawable.bayat);}
        if (mm =="nahwand"){  imageview2.setImageResource(R.drawable.nahwnd);}
        if (mm =="ajam"){  imageview2.setImageResource(R.drawable.ajam);}

        if (mm =="rast"){  imageview2.setImageResource(R.drawable.rast);}
        if (mm =="saba"){  imageview2.setImageResource(R.drawable.saba);}
        if (mm =="sika"){  imageview2.setImageResource(R.drawable.sika);}




    }
}
