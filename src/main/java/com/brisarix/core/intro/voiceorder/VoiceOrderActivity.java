/*
 * Records a spoken order with the microphone, then lets the user replay it, discard it, or send it
 * on. A start tap creates a MediaRecorder that writes AAC audio to a new temporary file in the
 * app's external music directory and starts the on-screen timer. A stop tap releases the recorder
 * and shows the send and listen controls, and a reset tap deletes the file and restores the
 * initial layout. The two pieces of shared state are mediaRecorder and audioFile, and the
 * audioFile path survives recreation through the saved-state bundle. Sending goes straight to
 * location choice when the user is logged in, and otherwise goes through the login screen first
 * and continues from onActivityResult.
 */
package com.brisarix.core.intro.voiceorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.intro.PlaceOrderModes;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VoiceOrderActivity extends BaseActivity {
    private static final String TAG = "VoiceOrder Debug";
    /**
     * Request code for the microphone permission; the app settings screen is also opened with 111,
     * so onActivityResult handles both under this value.
     */
    private static final int AUDIO_PERMISSION = 111;

    /**
     * Container made visible once recording starts and hidden again by reset; a stop tap leaves it
     * shown.
     */
    private LinearLayout activeLayout;
    private TextView title;
    private Chronometer counter;
    private TextView startRecord;
    private TextView stopRecord;
    private TextView resetRecord;
    private TextView sendOrder;
    private TextView tapToListen;

    /**
     * Non-null only from a start tap until releaseRecorder runs; stop, reset and onPause all
     * release it.
     */
    private MediaRecorder mediaRecorder;
    /**
     * The current recording: kept after stop for playback and sending, deleted and set to null by
     * reset, and carried across recreation through its saved path.
     */
    private File audioFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path written by onSaveInstanceState, so listen and send still find the
        // recording after the activity is recreated.
        if (savedInstanceState != null) {
            String audioPath = savedInstanceState.getString("audio_file_path");
            if (audioPath != null) {
                audioFile = new File(audioPath);
            }
        }
        setContentView(R.layout.activity_voice_order);
        initViews();
        loadTranslations();
        initListeners();
    }

    private void initListeners() {
        startRecord.setOnClickListener(v -> {
            // Without the permission this tap only asks for it, and nothing is recorded until the
            // user taps again after granting.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                askPermission();
            } else {
                try {
                    // A recorder left from an earlier start is reset and released first, so two
                    // recorders never hold the microphone at once.
                    if (mediaRecorder != null) {
                        mediaRecorder.reset();
                        mediaRecorder.release();
                    }

                    mediaRecorder = new MediaRecorder();

                    // MediaRecorder must be configured in this order (source, format, encoder,
                    // output file) before prepare and start; otherwise it throws, and the catch
                    // below only logs the error.
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                    File mediaDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);

                    // When external storage is unavailable the directory is null, so the new
                    // recorder stays unconfigured and the screen does not change.
                    if (mediaDir != null) {

                        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());

                        // createTempFile inserts a random number between the timestamp prefix and
                        // the suffix, so two starts within the same second still get distinct
                        // files.
                        audioFile = File.createTempFile(timeStamp + "_", ".m4a", mediaDir);

                        Log.d(TAG, "initListeners: Name: " + audioFile.getName());

                        mediaRecorder.setOutputFile(audioFile.getAbsolutePath());

                        mediaRecorder.prepare();
                        mediaRecorder.start();

                        // Setting the base to the current elapsed time makes the displayed count
                        // start from zero.
                        counter.setBase(SystemClock.elapsedRealtime());
                        counter.start();

                        title.setText(translationsManager.getString("recording"));

                        startRecord.setVisibility(View.GONE);
                        activeLayout.setVisibility(View.VISIBLE);

                        stopRecord.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "initListeners: Start Record ", e);
                }
            }
        });

        stopRecord.setOnClickListener(v -> {
            try {
                // The recorder is released before cleanUpDir so the finished file has its final
                // length when sizes are checked; a recording under 1 KB is deleted there along
                // with any other small file in that directory.
                releaseRecorder();

                cleanUpDir();

                // Rewinding and then stopping leaves the hidden chronometer at zero for the next
                // recording.
                counter.setBase(SystemClock.elapsedRealtime());
                counter.stop();

                title.setVisibility(View.GONE);
                counter.setVisibility(View.GONE);

                sendOrder.setVisibility(View.VISIBLE);
                tapToListen.setVisibility(View.VISIBLE);

                stopRecord.setVisibility(View.GONE);
            } catch (Exception e) {
                Log.e(TAG, "initListeners: Stop Record ", e);
            }
        });

        resetRecord.setOnClickListener(v -> {
            try {
                // Steps run in this order: release the recorder, rewind the timer, sweep small
                // files, then delete the current file even if it is larger than 1 KB.
                releaseRecorder();

                counter.setBase(SystemClock.elapsedRealtime());
                counter.stop();

                cleanUpDir();

                repeatedDeleteFile(audioFile);

                // A null reference means no recording exists until the next start tap creates one.
                audioFile = null;

                title.setText(translationsManager.getString("voice_record_your_order"));

                startRecord.setVisibility(View.VISIBLE);
                activeLayout.setVisibility(View.GONE);

                title.setVisibility(View.VISIBLE);
                counter.setVisibility(View.VISIBLE);

                sendOrder.setVisibility(View.GONE);
                tapToListen.setVisibility(View.GONE);
            } catch (Exception e) {
                Log.e(TAG, "initListeners: Reset Record ", e);
            }
        });

        tapToListen.setOnClickListener(v -> {
            try {
                // The authority must match the FileProvider the app declares, and the file must
                // lie under a path that provider shares; otherwise getUriForFile throws and
                // playback is only logged.
                Uri file = FileProvider.getUriForFile(this, "com.brisarix.core.fileprovider", audioFile);

                MediaPlayer mediaPlayer = new MediaPlayer();
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
                mediaPlayer.setAudioAttributes(audioAttributes);
                mediaPlayer.setDataSource(getApplicationContext(), file);
                // prepare runs synchronously, so start can follow it directly; each tap creates a
                // new player that releases itself on completion.
                mediaPlayer.prepare();

                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            } catch (Exception e) {
                Log.e(TAG, "initListeners: Tap To Listen ", e);
            }
        });

        sendOrder.setOnClickListener(v -> {
            try {
                // Both branches lead to ChooseLocationsActivity with the same three extras; the
                // logged-out branch reaches it later through onActivityResult.
                if (LoginSession.getInstance(this).isLoggedIn()) {
                    Intent intent = new Intent(this, ChooseLocationsActivity.class);
                    intent.putExtra(getString(R.string.intent_file_path), audioFile.getPath());
                    intent.putExtra(getString(R.string.intent_file_name), audioFile.getName());
                    intent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.AUDIO_ORDER);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginScreen.class);
                    intent.putExtra("From_Intro", true);
                    // onActivityResult continues the order only when both the request code and the
                    // result code are FROM_INTRO.
                    startActivityForResult(intent, IntroActivity.FROM_INTRO);
                }
            } catch (Exception e) {
                Log.e(TAG, "initListeners: Tap To Listen ", e);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen ends any recording in progress and frees the microphone; the timer
        // and buttons are not updated here.
        releaseRecorder();
    }

    /**
     * Stops and releases the recorder, if one is open. stop throws when nothing was recorded yet;
     * the recorder is released all the same.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "releaseRecorder: ", e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a recording exists; onCreate reads the same key.
        if (audioFile != null) {
            outState.putString("audio_file_path", audioFile.getAbsolutePath());
        }
    }

    private void cleanUpDir() {
        File mediaDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);

        if (mediaDir != null) {
            File[] files = mediaDir.listFiles();

            if (files != null) {
                for (File file : files) {
                    // Integer division rounds down, so a 1023-byte file gives 0 and is deleted
                    // while a 1024-byte file gives 1 and is kept; zero-length files are always
                    // removed.
                    int file_size = (int) (file.length() / 1024);
                    if (file_size <= 0) {
                        repeatedDeleteFile(file);
                    }
                }
            }
        }
    }

    /**
     * Tries three deletions, each only if the file still exists: the path as given, its canonical
     * path, and then Context.deleteFile with the bare name, which looks in the app's private files
     * directory. A null argument is ignored, and an IOException from resolving the canonical path
     * is logged.
     */
    private void repeatedDeleteFile(File file) {
        if (file != null) {
            file.delete();
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                    if (file.exists()) {
                        deleteFile(file.getName());
                    }
                } catch (IOException e) {
                    Log.e(TAG, "repeatedDeleteFile: ", e);
                }
            }
        }
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app settings screen arrives with this same code; if the microphone is
        // still denied, the permission is requested again.
        if (requestCode == AUDIO_PERMISSION) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_PERMISSION);
            }
        }

        if (requestCode == IntroActivity.FROM_INTRO && resultCode == IntroActivity.FROM_INTRO) {
            if (LoginSession.getInstance(this).isLoggedIn()) {
                Intent intent = new Intent(this, ChooseLocationsActivity.class);
                intent.putExtra(getString(R.string.intent_file_path), audioFile.getPath());
                intent.putExtra(getString(R.string.intent_file_name), audioFile.getName());
                intent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.AUDIO_ORDER);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == AUDIO_PERMISSION) {
            // 0 is the value of PackageManager.PERMISSION_GRANTED.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Log.d(TAG, "Audio Permission Granted!");
            } else {
                // shouldShowRequestPermissionRationale returns false after the user has chosen not
                // to be asked again, when a new request would show no prompt, so that case gets
                // the dialog; below Android M the check is skipped and the dialog always appears.
                boolean showRationale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) && shouldShowRequestPermissionRationale(permissions[0]);

                if (!showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VoiceOrderActivity.this);
                    builder.setMessage(translationsManager.getString("audio_permission_denied"));
                    builder.setCancelable(false);
                    // Closing the dialog ends the activity; opening settings uses request code
                    // 111, so onActivityResult checks the permission again on return.
                    builder.setNegativeButton(translationsManager.getString("close_screen"), (dialogInterface, i) -> finish());
                    builder.setPositiveButton(translationsManager.getString("open_settings"), (dialogInterface, i) -> {
                        Intent packageSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        packageSettingsIntent.setData(uri);
                        startActivityForResult(packageSettingsIntent, 111);
                    });
                    builder.show();
                } else if (Manifest.permission.RECORD_AUDIO.equals(permissions[0])) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_PERMISSION);
                }
            }
        }
    }

    private void initViews() {
        activeLayout = findViewById(R.id.voiceOrderActiveLayout);
        title = findViewById(R.id.voiceOrderTitle);
        counter = findViewById(R.id.voiceOrderCounter);
        startRecord = findViewById(R.id.voiceOrderRecord);
        stopRecord = findViewById(R.id.voiceOrderStop);
        resetRecord = findViewById(R.id.voiceOrderReset);
        sendOrder = findViewById(R.id.voiceOrderSendOrder);
        tapToListen = findViewById(R.id.voiceOrderTapToListen);
    }

    /**
     * Labels come from translationsManager in the superclass rather than from string resources;
     * the title is later set to "recording" by start and back to this key by reset.
     */
    private void loadTranslations() {
        tapToListen.setText(translationsManager.getString("tap_to_listen"));
        title.setText(translationsManager.getString("voice_record_your_order"));
        startRecord.setText(translationsManager.getString("record"));
        sendOrder.setText(translationsManager.getString("send_order"));
        stopRecord.setText(translationsManager.getString("stop"));
        resetRecord.setText(translationsManager.getString("reset"));
    }
}
