/*
 * Lets the user pick English or Arabic with radio buttons and stores the choice as "Eng" or "Ar"
 * under "Language" in the "Settings" preferences. MainActivity reads that key in onResume, so the
 * new language shows as soon as the user returns to it.
 */
package com.TeldaNia.yt.calculatearc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class Options extends Activity {

    RadioButton rb;
    RadioGroup list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        list=(RadioGroup)findViewById(R.id.Radio);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String Lan=prefs.getString("Language", "No");
        // The stored choice is checked before the listener is attached, so this preselection does
        // not rewrite the preference or show a toast.
        if(Lan.equals("Ar"))  list.check(R.id.Arabic);
        else if(Lan.equals("Eng")) list.check(R.id.English);

        list.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // This will get the radiobutton that has changed in its check state
                        rb = (RadioButton)radioGroup.findViewById(i);

                        // This checks that the button exists and the id isn't -1
                        if(rb != null && i > -1){
                            // Save the chosen language and show it in a toast


                            SharedPreferences sharedPref = Options.this.getSharedPreferences(
                                    "Settings" , Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();

                            // Only the English and Arabic ids write a value. For another button,
                            // commit stores nothing new.
                            if(i==R.id.English) editor.putString("Language","Eng");
                            else if(i==R.id.Arabic)  editor.putString("Language","Ar");


                            editor.commit();


                            // The toast echoes the selected button's own label as confirmation.
                            Toast.makeText(Options.this, rb.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }});






    }



}
