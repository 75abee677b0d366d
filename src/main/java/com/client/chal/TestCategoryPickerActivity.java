package com.client.chal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestCategoryPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_category_picker);
    }
}
