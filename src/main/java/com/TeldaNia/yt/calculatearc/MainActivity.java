/*
 * Computes the arc through a chord from a height and width typed in centimetres, and shows the arc
 * length, radius, full circle perimeter and circle area. onCreate binds the views and button
 * listeners and stores "Eng" as the language on first run. onResume then lays out the views for
 * the language in the "Settings" preferences, picks the matching result strings and redraws the
 * last result. The Calculate button parses both fields into the height and width fields and calls
 * calculateArc. Reset clears the fields back to -1. Both buttons sometimes open the Pop activity,
 * counted by static counters.
 */
package com.TeldaNia.yt.calculatearc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class MainActivity extends Activity {


    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml "
            + "with your own ad unit ID.";

    /**
     * Static, so both counters are shared by every instance in the process and keep counting when
     * the activity is recreated.
     */
    static int AdCountCalc=0;
    static int AdCountReset=0;
    EditText heightInput,widthInput;
    TextView TV2,TV3,TVResult;
    Button button,buttond;
    ImageView IV;
    int kk=0;
    /**
     * Result label prefixes in English; changeLang overwrites them with the stored language's text
     * before calculateArc uses them.
     */
    String Arch="Arch length: ",radius="Radius: ";
    String Perimeter="Perimeter: ",Size="Size: ";
    String unit="cm";
    String NoInput="Please fill all fields.";


    /**
     * -1 means "no value yet". calculateArc does nothing while either is -1, so an entered value
     * of exactly -1 counts as empty. It also does nothing for a height of 0, which makes no arc.
     */
    double height=-1 ,width=-1 ;


    /**
     * Places and labels the inputs, labels, image and buttons by hand for the stored language. A
     * "Language" value other than "Eng" or "Ar" leaves the layout from the XML untouched.
     */
    public void FixScale()
    {


        int height1=getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // Every size and margin is scaled to the display height against a 2560-pixel reference: on
        // a 1280-pixel-high screen scale is 0.5, so a 750-wide field becomes 375 pixels.
        double scale = height1/2560.0;

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String Lan=prefs.getString("Language", "No");

        // English puts the inputs and image on the right and the labels and buttons on the left.
        if(Lan.equals("Eng")) {


            RelativeLayout.LayoutParams LP = new RelativeLayout.LayoutParams((int) (750 * scale), (int) (150 * scale));
            LP.rightMargin = (int) (100 * scale);
            LP.topMargin = (int) (170 * scale);
            LP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            heightInput.setLayoutParams(LP);
            RelativeLayout.LayoutParams LP1 = new RelativeLayout.LayoutParams((int) (750 * scale), (int) (150 * scale));
            LP1.rightMargin = (int) (100 * scale);
            LP1.topMargin = (int) (370 * scale);
            LP1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            widthInput.setLayoutParams(LP1);
            RelativeLayout.LayoutParams LP2 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
            LP2.leftMargin = (int) (100 * scale);
            LP2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP2.topMargin = (int) (370 * scale);
            TV2.setLayoutParams(LP2);
            TV2.setText("Width (cm):");
            RelativeLayout.LayoutParams LP3 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
            LP3.leftMargin = (int) (100 * scale);
            LP3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP3.topMargin = (int) (170 * scale);
            TV3.setLayoutParams(LP3);
            TV3.setText("Height (cm):");


            // WRAP_CONTENT lets the result view grow with the four-line text that calculateArc
            // writes.
            RelativeLayout.LayoutParams LP4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP4.leftMargin = (int) (100 * scale);
            LP4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP4.topMargin = (int) (1000 * scale);
            TVResult.setLayoutParams(LP4);



            RelativeLayout.LayoutParams LP5 = new RelativeLayout.LayoutParams((int) (370 * scale), (int) (370 * scale));
            LP5.rightMargin = (int) (70 * scale);
            LP5.topMargin = (int) (600 * scale);
            LP5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            IV.setLayoutParams(LP5);


            RelativeLayout.LayoutParams LP6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP6.leftMargin = (int) (100 * scale);
            LP6.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP6.topMargin = (int) (600 * scale);
            button.setLayoutParams(LP6);
            button.setText("Calculate");

            RelativeLayout.LayoutParams LP7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP7.leftMargin = (int) (500 * scale);
            LP7.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP7.topMargin = (int) (600 * scale);
            buttond.setLayoutParams(LP7);
            buttond.setText("Reset");
        }
        else if(Lan.equals("Ar"))
        {

            // Arabic mirrors the English layout: each left rule and margin becomes a right one and
            // the reverse, with the same sizes and top margins.
            RelativeLayout.LayoutParams LP = new RelativeLayout.LayoutParams((int) (750 * scale), (int) (150 * scale));
            LP.leftMargin = (int) (100 * scale);
            LP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP.topMargin = (int) (170 * scale);
            heightInput.setLayoutParams(LP);
            RelativeLayout.LayoutParams LP1 = new RelativeLayout.LayoutParams((int) (750 * scale), (int) (150 * scale));
            LP1.leftMargin = (int) (100 * scale);
            LP1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP1.topMargin = (int) (370 * scale);
            widthInput.setLayoutParams(LP1);
            RelativeLayout.LayoutParams LP2 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
            LP2.rightMargin = (int) (100 * scale);
            LP2.topMargin = (int) (370 * scale);
            LP2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            TV2.setLayoutParams(LP2);
            TV2.setText("الطول (سم):");
            RelativeLayout.LayoutParams LP3 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
            LP3.rightMargin = (int) (100 * scale);
            LP3.topMargin = (int) (170 * scale);
            LP3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            TV3.setLayoutParams(LP3);
            TV3.setText("الارتفاع (سم):");

            RelativeLayout.LayoutParams LP4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP4.rightMargin = (int) (100 * scale);
            LP4.topMargin = (int) (1000 * scale);
            LP4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            TVResult.setLayoutParams(LP4);


            RelativeLayout.LayoutParams LP5 = new RelativeLayout.LayoutParams((int) (370 * scale), (int) (370 * scale));
            LP5.leftMargin = (int) (70 * scale);
            LP5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            LP5.topMargin = (int) (600 * scale);
            IV.setLayoutParams(LP5);


            RelativeLayout.LayoutParams LP6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP6.rightMargin = (int) (100 * scale);
            LP6.topMargin = (int) (600 * scale);
            LP6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            button.setLayoutParams(LP6);
            button.setText("أحسب");


            RelativeLayout.LayoutParams LP7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            LP7.rightMargin = (int) (500 * scale);
            LP7.topMargin = (int) (600 * scale);
            LP7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            buttond.setLayoutParams(LP7);
            buttond.setText("حذف");
        }


    }


    /**
     * getCurrentFocus returns null when no view has focus, and then there is no keyboard to hide.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }
    /**
     * Instance shortcut that the click listeners use to pass this activity to hideSoftKeyboard.
     */
    public void hidekeyboard()
    {
        MainActivity.hideSoftKeyboard(MainActivity.this);
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences sharedPref = getSharedPreferences(
                "Settings" , Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // "No" is the default for a missing key, so this branch runs only on first launch. It
        // stores English as the starting language.
        String Lan=sharedPref.getString("Language", "No");
        if(Lan.equals("No"))
        {
            editor.putString("Language","Eng");
        }

        Lan=sharedPref.getString("Language", "No");
        changeLang(Lan);

        // commit writes synchronously, so the language is stored before onResume reads it.
        editor.commit();





        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        // The request agent string only tags where the request came from; the ad unit comes from
        // the AdView's layout attributes.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);




        // These lookups must run before onResume, because FixScale and calculateArc use the views.
        heightInput=(EditText)findViewById(R.id.editText2);
        widthInput=(EditText)findViewById(R.id.editText);
        TV2=(TextView)findViewById(R.id.textView2);
        TV3=(TextView)findViewById(R.id.textView3);
        button=(Button)findViewById(R.id.button);
        IV=(ImageView)findViewById(R.id.imageView);
        buttond=(Button)findViewById(R.id.buttond);
        TVResult=(TextView)findViewById(R.id.Result);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only empty text is rejected here. Non-numeric text throws inside the try, and
                // height/width both keep the values of the last good calculation.
                if(!heightInput.getText().toString().equals("") && !widthInput.getText().toString().equals("")) {
                    try {
                        MainActivity.this.hidekeyboard();
                        double newHeight = Double.parseDouble(heightInput.getText().toString());
                        width = Double.parseDouble(widthInput.getText().toString());
                        height = newHeight;
                    } catch (Exception e) {

                    }

                    // Runs even when parsing failed, so the last valid result is redrawn, or
                    // nothing happens if there was none.
                    calculateArc();

                    // The counter is checked before it is incremented, so Pop opens on the 2nd,
                    // 6th, 10th calculation (counter values 1, 5, 9).
                    if(AdCountCalc%4==1) startActivity(new Intent(MainActivity.this, Pop.class));
                    AdCountCalc++;
                }
                else
                {TVResult.setText(NoInput);}
            }
        });

        buttond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{ MainActivity.this.hidekeyboard();}catch(Exception e){}
                heightInput.setText("");
                widthInput.setText("");
                TVResult.setText("");
                // Resetting to -1 makes calculateArc a no-op, so onResume will not redraw a
                // cleared result.
                height=-1;
                width=-1;

                // Here the test is for 0, so Pop opens on the first reset and then every fourth
                // (counter values 0, 4, 8).
                if(AdCountReset%4==0) startActivity(new Intent(MainActivity.this, Pop.class));
                AdCountReset++;

            }
        });


    }



    /**
     * Treats height as the rise of an arc above a chord of length width, then derives the circle
     * through both chord ends and the apex.
     */
    void calculateArc()
    {



        if(height!=-1&&width!=-1&&height!=0)
        {

            // Worked example: height 1 and width 2 give Radius (1 + 4/4) / 2 = 1, a half circle.
            double Radius=(((height*height)+((width*width)/4))/(2*height));// R=(height^2+width^2/4)/(2*height)

            double c=Math.sqrt((height*height)+((width*width)/4));


            // Angle at the chord end between the chord and the line to the apex: with height 1 and
            // width 2, c is √2 and asin(1/√2) gives 45 degrees.
            double result=Math.toDegrees(Math.asin((width/2)/c));


            // 180 minus twice that angle is half the central angle, so doubling it and dividing by
            // 360 gives the fraction of the circle. For 45 degrees, (90·2)/360 = 0.5 of 2π·1, an
            // arc of about 3.14.
            result = (((180 - (2 * result)) * 2) / 360) * 2 * Math.PI * Radius;
            double perimeter=2*Math.PI*Radius;
            double area=Math.PI*Radius*Radius;


            // "##.##" rounds to at most two decimals and drops trailing zeros, so the example
            // prints 3.14, 1, 6.28 and 3.14.
            TVResult.setText(Arch + new DecimalFormat("##.##").format(result)+unit);
            TVResult.setText(TVResult.getText()+" \n\n "+radius+new DecimalFormat("##.##").format(Radius)+unit);
            TVResult.setText(TVResult.getText()+" \n\n "+Perimeter+new DecimalFormat("##.##").format(perimeter)+unit);
            TVResult.setText(TVResult.getText()+" \n\n "+Size+new DecimalFormat("##.##").format(area)+unit+" 2");





        }

    }

    /**
     * Sets the result prefixes, unit and empty-field message for "Ar" or "Eng". Any other value
     * keeps the current strings.
     */
    public void changeLang(String language)
    {
        if(language.equals("Ar"))
        {
            Arch="طول القوس : ";
            radius="نصف القطر : ";
            Perimeter="المحيط : ";
            Size="المساحة : ";
            unit=" سم";
            NoInput="الرجاء املئ جميع الحقول.";
        }
        else if(language.equals("Eng"))
        {
            Arch="Arch length: ";
            radius="Radius: ";
            Perimeter="Perimeter: ";
            Size="Size: ";
            unit=" cm";
            NoInput="Please fill all fields.";
        }

    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The language item opens the Options activity and reports the click as handled. Other items
     * go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean returnVal=true;
        switch (item.getItemId())
        {
            case R.id.lang :
                Intent myIntent = new Intent(MainActivity.this, Options.class);
                MainActivity.this.startActivity(myIntent);

                
                break;
            default :
                returnVal=super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    /**
     * Runs after onCreate and again on return from Options, so a language change there applies
     * here without a restart.
     */
    @Override
    protected void onResume() {

        // FixScale must run before calculateArc so the views already carry the new language's
        // layout when the result is rewritten.
        FixScale();

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String Lan = prefs.getString("Language", "No");
        changeLang(Lan);

        // Redraws any existing result with the strings changeLang just chose.
        calculateArc();

        super.onResume();
    }
}
