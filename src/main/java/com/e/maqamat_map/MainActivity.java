/*
 * Main menu: each of eight maqam buttons stores a fixed name in the shared GlobalClass and then
 * opens the maqam_family screen, which reads that name in its onCreate to choose a picture. A
 * separate button shares the store link through the system chooser. No data travels in the Intent,
 * so the shared name is the only channel between the two screens. It must therefore be set before
 * that screen starts.
 */
package com.e.maqamat_map;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
   String maqam;
   String langueg="";

   Button btn_googlestor;
   Button btn_parametre;
   Button btn_shar;

   Button btn_hijaz;
   Button btn_ajam;
   Button btn_nahwand;
   Button btn_kord;
   Button btn_sika;
   Button btn_saba;
   Button btn_rast;
   Button btn_bayat;

    GlobalClass globalClass ;
    SharedPreferences sharedPreferences ;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // The cast succeeds only when GlobalClass is the app's Application class; the click
        // listeners below capture this final local, not the field of the same name.
        final GlobalClass globalClass = (GlobalClass) getApplicationContext();


    // Any ID absent from activity_main yields null here, which would then fail at the
    // setOnClickListener call below.
    btn_hijaz =  findViewById(R.id.btn_Hijaz);
        btn_ajam =  findViewById(R.id.btn_Ajam);
        btn_nahwand =  findViewById(R.id.btn_Nahwand);
        btn_kord =  findViewById(R.id.btn_Kord);
        btn_sika =  findViewById(R.id.btn_Sika);
        btn_saba =  findViewById(R.id.btn_Saba);
        btn_rast =  findViewById(R.id.btn_Rast);
        btn_bayat =  findViewById(R.id.btn_Bayat);





       btn_shar = findViewById(R.id.btn_shar);
       btn_shar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.e.maqamat_map");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "خارطة المقامات الشرقية");

                sendIntent.setType("text/plain");
                // createChooser shows the app picker on every tap instead of letting a default app
                // take the intent.
                startActivity(Intent.createChooser(sendIntent, "Share Oriental Piano"));
            }
        });


        // Each listener sets the name first and only then starts the screen. These must stay
        // string literals, since maqam_family matches them with ==, so a computed string or a new
        // name shows no picture.
        btn_hijaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("hijaz");
                F_maqam_family();
            }
        });

        btn_ajam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("ajam");
                F_maqam_family();
            }
        });

        btn_kord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("kord");
                F_maqam_family();
            }
        });

        btn_nahwand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("nahwand");
                F_maqam_family();
            }
        });

        btn_rast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("rast");
                F_maqam_family();
            }
        });

        btn_bayat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("bayat");
                F_maqam_family();
            }
        });

        btn_sika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("sika");
                F_maqam_family();
            }
        });

        btn_saba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setMaqam("saba");
                F_maqam_family();
            }
        });









    }


    /**
     * Starts a fresh maqam_family on each call with an empty Intent, so the screen gets its maqam
     * only from GlobalClass.
     */
    public void F_maqam_family(){
        Intent intent = new Intent(MainActivity.this, maqam_family.class);
        startActivity(intent);
    }


}
