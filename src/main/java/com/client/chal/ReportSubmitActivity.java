package com.client.chal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ReportSubmitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_submit);
    }
}
