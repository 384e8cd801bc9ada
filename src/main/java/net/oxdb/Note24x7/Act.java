/*
 * Builds a rowCount by columnCount grid of EditText cells whose text lives in the "notes"
 * SharedPreferences under "row_column" keys, and passes this activity to every listener on the
 * cells, the editor line and the panel buttons. The fields row and column serve both as onCreate's
 * loop counters and as the cell that updateCell reads. commitInput saves activeEdit while the
 * notesAllowed budget lasts. onCreate loads no ad itself: it starts the consent update, and
 * initAds does the loading.
 */
package net.oxdb.Note24x7;

import ads.BannerView;
import ads.RequestConfig;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listeners.ActionButtonListener;
import app.listeners.BannerLoadCallback;
import app.listeners.ConsentFlow;
import app.listeners.EmptyAdListener;
import app.listeners.EnterKeyListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.LineSelectListener;
import app.listeners.NoOpCallback;
import app.listeners.SearchFocusListener;
import app.listeners.SearchKeyListener;
import app.listeners.SearchTextWatcher;

import appopen.ShowListener;

import callbacks.ConsentRequest;

import com.google.android.gms.internal.ads.nd;

import consent.ConsentComponent;
import consent.ConsentState;
import consent.DelegatingCallback;

import interstitial.LoadedInterstitial;

/**
 * A grid of notes, rowCount by columnCount, edited through bottomTextView, with mainPanel's
 * buttons below it.
 */
public class Act extends Activity implements ShowListener {

    /** The one SharedPreferences file for the notes and flags. */
    static final String PREFS = "notes";

    public InputMethodManager inputManager;
    public LinearLayout mainPanel;
    public EditText bottomTextView;
    public ClipboardManager clipboard;
    public ConsentState consentState;
    public String linkUrl = "https://oxdb.net/";
    public SharedPreferences.Editor prefsEditor;
    public int notesPerReward = 5;
    /**
     * Starts at notesPerReward, so 5 saves go through before the budget is empty. notesPerReward
     * must stay declared above this field for the initializer to compile.
     */
    public int notesAllowed = notesPerReward;
    public nd rewardedAd;
    public adoload adLoader;
    public Button adButton;
    /**
     * commitInput reads this view's tag and text, so it must be a tagged cell, not null, whenever
     * commitInput runs.
     */
    public EditText activeEdit;
    /**
     * updateCell reads cells[row][column]. onCreate's loop leaves these at 24 and 7, so calling
     * updateCell without setting them first throws ArrayIndexOutOfBoundsException.
     */
    public int row;
    public int column;
    /**
     * Read only when onCreate builds the grid (24 by 7 gives 168 cells); changing them later does
     * not resize it.
     */
    public int rowCount = 24;
    public int columnCount = 7;
    EditText[][] cells;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act);
        // The cast throws ClassCastException unless the manifest names adoload as the application.
        adLoader = (adoload) getApplication();
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        prefsEditor = prefs.edit();
        bottomTextView = findViewById(R.id.editor);
        bottomTextView.addTextChangedListener(new SearchTextWatcher(this, 1));
        bottomTextView.setOnKeyListener(new SearchKeyListener(this, 0));
        bottomTextView.setOnEditorActionListener(new EnterKeyListener(this));
        LinearLayout grid = findViewById(R.id.grid);
        cells = new EditText[rowCount][columnCount];
        for (row = 0; row < rowCount; row++) {
            LinearLayout line = new LinearLayout(this);
            grid.addView(line);
            for (column = 0; column < columnCount; column++) {
                EditText cell = new EditText(this);
                // The cell's key in the saved notes.
                cell.setTag(row + "_" + column);
                // A width of 0 with weight 1 splits each line equally among its columnCount cells.
                line.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                cells[row][column] = cell;
                // Must come after the store into cells: with the loop counters, updateCell loads
                // this very cell, so row 1, column 2 is filled from key "1_2".
                updateCell();
                cell.setOnFocusChangeListener(new SearchFocusListener(this));
                cell.addTextChangedListener(new SearchTextWatcher(this, 0));
                cell.setOnKeyListener(new SearchKeyListener(this, 1));
            }
        }
        // The panel's buttons, in the order of ActionButtonListener's modes; the last is adButton.
        mainPanel = findViewById(R.id.panel);
        for (int mode = 0; mode < mainPanel.getChildCount(); mode++) {
            mainPanel.getChildAt(mode).setOnClickListener(new ActionButtonListener(this, mode));
        }
        // The indices are fixed. If the panel has no child at 3 or 4, getChildAt returns null here
        // and this call throws NullPointerException.
        mainPanel.getChildAt(3).setOnLongClickListener(new LineSelectListener(this, 0));
        mainPanel.getChildAt(4).setOnLongClickListener(new LineSelectListener(this, 1));
        adButton = (Button) mainPanel.getChildAt(7);
        consentState = (ConsentState) ConsentComponent.get(this).consentState.get();
        consentState.requestUpdate(this, new ConsentRequest(), new ConsentFlow(this), new NoOpCallback());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!adLoader.showingAd) {
            adLoader.appOpenAdManager.showAdIfAvailable(this, this);
        }
    }

    /** Saves activeEdit's text under its key while notes are allowed, counting one off. */
    public void commitInput() {
        // At zero nothing is written and the count stays at zero, so it never goes negative.
        if (notesAllowed > 0) {
            notesAllowed--;
            prefsEditor.putString(activeEdit.getTag().toString(), activeEdit.getText().toString());
            prefsEditor.commit();
        }
    }

    /**
     * Clears only the views; the saved notes stay, so updateCell can load them again.
     */
    public void resetCells() {
        for (EditText[] line : cells) {
            for (EditText cell : line) {
                cell.setText("");
            }
        }
    }

    /** Fills the cell at row, column from the saved notes. */
    public void updateCell() {
        EditText cell = cells[row][column];
        cell.setText(prefs.getString(cell.getTag().toString(), ""));
    }

    public void initAds() {
        // The rewarded ad's load reports to BannerLoadCallback. ActTest expects a failed load
        // there to disable adButton and leave rewardedAd null.
        nd.a(this, "ca-app-pub-0000000000000000/0000000001", new RequestConfig(new DelegatingCallback(9)), new BannerLoadCallback(this));
        LoadedInterstitial.a(this, "ca-app-pub-0000000000000000/0000000002", new RequestConfig(new DelegatingCallback(9)), new InterstitialLoadCallback(this));
        BannerView banner = findViewById(R.id.banner);
        banner.setAdListener(new EmptyAdListener(1));
        banner.loadAd(new RequestConfig(new DelegatingCallback(9)));
        adLoader.appOpenAdManager.loadAd(this);
    }
}
