/*
 * Runs a 30-second tap game. Fifteen food images stay hidden until the score label is tapped, then
 * launch in staggered pairs along a rise-and-fall path, each flight showing a random food picture.
 * Tapping a flying image scores a point, shows an explosion, fades it out and relaunches it. Each
 * image relaunches itself from its own animation end action until the countdown sets gameIsEnded.
 * After that, each image stops when its current fall ends and compares the score with the best one
 * kept in preferences under GameScore.
 */
package com.brisarix.core.games.shootingmenus;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PreferencesManager;
import com.brisarix.core.databinding.ActivityGameBinding;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends AppCompatActivity {


    ActivityGameBinding binding;
    PreferencesManager preferencesManager;
    /**
     * Set once by the countdown's onFinish. Hit handlers check it and then ignore taps. Each
     * image's fall end action checks it and then stops relaunching and saves the best score.
     */
    Boolean gameIsEnded = false;

    /**
     * Tick count for impulseAnim, which pulses only on even values.
     */
    int counter = 0;
    /**
     * Round length; mTimeLeftInMilliis starts from it and is overwritten on each countdown tick.
     */
    long startTimeInMillies = 30000;
    long mTimeLeftInMilliis = startTimeInMillies;

    /**
     * Holds drawable resource ids as boxed Integers, which animteOneItem casts back to int; an
     * empty list would make its rand.nextInt call throw.
     */
    ArrayList imageArray = new ArrayList<>();
    Random rand = new Random();

    /**
     * Hits in the current round, shown in scoreTV and compared against the stored best when the
     * round ends.
     */
    int score = 0;

    private TranslationsManager translationsManager;
    private LoginSession loginSession;

    /**
     * Counts launch ticks; values 1 to 8 each select a pair, or the last single image, in
     * firstLunching.
     */
    int lunchCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferencesManager= new PreferencesManager(getBaseContext());

        loginSession = LoginSession.getInstance(this);
        translationsManager = new TranslationsManager(this, loginSession.getIsLocalization());

        initView();


    }

    private void initView() {

        // Hides every food image so nothing is shown or tappable before the first tap.
        stopGame();

        binding.activityGame1EndGameTV.setText(translationsManager.getString("end_game"));

        String gameScore =preferencesManager.getString("GameScore");
        // An unset best score reads as empty and is shown as 0.
        if(gameScore.isEmpty()){gameScore = "0";}
        binding.personalBestScoreTV.setText(translationsManager.getString("personal_best_score") + ": " + gameScore);
        // The brand record is a fixed 95, not read from storage.
        binding.brandBestScoreTV.setText(translationsManager.getString("company_record") + ": 95");

        binding.personalBestScoreTV.setText(translationsManager.getString("personal_best_score") + ": " + gameScore);
        binding.scoreTV.setText(translationsManager.getString("tap_to_start"));

        binding.scoreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts only while the label still shows the tap-to-start text. startGame
                // replaces it with 0 and hits replace it with the score, so later taps do nothing.
                if(binding.scoreTV.getText().toString().equalsIgnoreCase(translationsManager.getString("tap_to_start"))) {
                    startGame();
                }
            }
        });


    }


    /**
     * Pulses the image with R.anim.impulse_anim on every second tick of a java.util.Timer, first
     * after 30 ms and then every 300 ms, so one pulse per 600 ms.
     */
    private void impulseAnim(ImageView imageView) {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                if (counter % 2 == 0) {
                    Animation animation =
                            AnimationUtils.loadAnimation(getBaseContext(), R.anim.impulse_anim);
                    imageView.startAnimation(animation);

                }

                counter++;
            }
        }, 30, 300);
    }


    /**
     * Appends the six food drawables that animteOneItem picks from uniformly.
     */
    private void initImageArray() {
        imageArray.add(R.drawable.ic_pizza);
        imageArray.add(R.drawable.ic_hamburger);
        imageArray.add(R.drawable.ic_lime_juice);
        imageArray.add(R.drawable.ic_meat);
        imageArray.add(R.drawable.ic_pancake);
        imageArray.add(R.drawable.ic_pizza_slice);
    }

    private void startTimer() {
        // Counts down from mTimeLeftInMilliis in 1-second ticks and writes minutes:seconds to
        // timerTV without zero padding: 30000 ms gives 0:30, 5000 ms gives 0:5.
        CountDownTimer mCountDownTimer = new CountDownTimer(mTimeLeftInMilliis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMilliis = millisUntilFinished;
                String time = String.format(Locale.getDefault(),
                        mTimeLeftInMilliis / 1000 / 60 + ":" + (mTimeLeftInMilliis / 1000) % 60);
                binding.timerTV.setText(time);
            }

            @Override
            public void onFinish() {
                // Does not stop flying images; each one finishes its current fall and then sees
                // this flag.
                gameIsEnded = true;
            }
        }.start();
    }


    private void explosionOnClick(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps after the countdown ends neither score nor relaunch.
                if (gameIsEnded) {
                    return;
                }
                // Blocks repeat hits on the same image until animteOneItem makes it clickable
                // again.
                imageView.setClickable(false);
                score++;
                binding.scoreTV.setText("" + score);
                imageView.clearAnimation();

                imageView.setImageResource(R.drawable.ic_explosion);
                // Fades the explosion out over 400 ms, then relaunches the image with a new random
                // picture even if the round ended meanwhile; the ended check happens at the end of
                // that new flight.
                imageView.animate().setDuration(400).alpha(0).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animteOneItem(imageView);
                    }
                }).start();
            }
        });
    }


    //first lunching
    private void firstLunching(int lunchCounter) {

        // Each tick launches one pair, and tick 8 launches the last single image, so all 15 are in
        // flight after eight ticks. Higher counts match no case, so the rest of the 6-second timer
        // launches nothing.
        switch (lunchCounter) {

            case 1:
                animteOneItem(binding.foodItem1IV);
                animteOneItem(binding.foodItem7IV);

                break;

            case 2:
                animteOneItem(binding.foodItem2IV);
                animteOneItem(binding.foodItem14IV);

                break;

            case 3:
                animteOneItem(binding.foodItem3IV);
                animteOneItem(binding.foodItem11IV);

                break;

            case 4:
                animteOneItem(binding.foodItem4IV);
                animteOneItem(binding.foodItem10IV);

                break;

            case 5:
                animteOneItem(binding.foodItem5IV);
                animteOneItem(binding.foodItem13IV);

                break;

            case 6:
                animteOneItem(binding.foodItem6IV);
                animteOneItem(binding.foodItem9IV);

                break;

            case 7:
                animteOneItem(binding.foodItem8IV);
                animteOneItem(binding.foodItem12IV);

                break;

            case 8:
                animteOneItem(binding.foodItem15IV);

                break;


        }
    }


    private void initplaceitem(ImageView imageView) {


        // Launch pose: 200 px below the layout position and scaled to zero, so the image is
        // invisible until animteOneItem grows it.
        imageView.setTranslationY(200);
        imageView.setScaleX(0);
        imageView.setScaleY(0);

    }


    /**
     * Starts one flight. It resets alpha and clickability, picks a random picture and puts the
     * image in launch pose. It then rises to -900 px while growing to full size over 1000 ms.
     */
    private void animteOneItem(ImageView imageView) {
        imageView.setAlpha(1f);
        imageView.setClickable(true);
        imageView.clearAnimation();

        int random = rand.nextInt(imageArray.size());
        imageView.setImageResource((int) imageArray.get(random));
        imageView.clearAnimation();

        initplaceitem(imageView);

        imageView.animate().translationY(-900).setDuration(1000)
                .scaleX(1).scaleY(1)
                .translationX(10)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                        // After the rise, the image falls back to 200 px and shrinks to 0.7 over
                        // 1500 ms after an 80 ms delay. The end action either starts the next
                        // flight or, once gameIsEnded is set, closes the round for this image.
                        imageView.animate().translationY(200)
                                .translationX(20)
                                .scaleX(.7f).scaleY(.7f)
                                .setDuration(1500).setStartDelay(80)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!gameIsEnded) {
                                            animteOneItem(imageView);
                                        }else{
                                            // Every image runs this when its last fall ends, but
                                            // only the first one to see a higher score writes it,
                                            // since later ones compare against the value just
                                            // saved. Example: stored 12 and score 15 saves 15 and
                                            // shows the try-to-beat text; the next image reads 15
                                            // and writes nothing.
                                            String saveScore = preferencesManager.getString("GameScore");
                                            if (saveScore.isEmpty()){saveScore="0";}
                                            if(Integer.parseInt(saveScore)<score){
                                                preferencesManager.putString("GameScore",String.valueOf(score));
                                                binding.timerTV.setText(translationsManager.getString("shooting_game_try_to_beat") + " (" + score + ")");
                                            }

                                        }
                                    }
                                }).start();
                    }
                }).start();


    }


    /**
     * Puts all 15 images in launch pose and attaches hit handlers, then staggers their first
     * launches through a 6-second timer ticking every 300 ms.
     */
    private void splitFirstLunching() {

        initplaceitem(binding.foodItem1IV);
        initplaceitem(binding.foodItem7IV);
        initplaceitem(binding.foodItem2IV);
        initplaceitem(binding.foodItem3IV);
        initplaceitem(binding.foodItem4IV);
        initplaceitem(binding.foodItem5IV);
        initplaceitem(binding.foodItem6IV);
        initplaceitem(binding.foodItem8IV);
        initplaceitem(binding.foodItem9IV);
        initplaceitem(binding.foodItem10IV);
        initplaceitem(binding.foodItem11IV);
        initplaceitem(binding.foodItem12IV);
        initplaceitem(binding.foodItem13IV);
        initplaceitem(binding.foodItem14IV);
        initplaceitem(binding.foodItem15IV);


        explosionOnClick(binding.foodItem1IV);
        explosionOnClick(binding.foodItem2IV);
        explosionOnClick(binding.foodItem3IV);
        explosionOnClick(binding.foodItem4IV);
        explosionOnClick(binding.foodItem5IV);
        explosionOnClick(binding.foodItem6IV);
        explosionOnClick(binding.foodItem7IV);
        explosionOnClick(binding.foodItem8IV);
        explosionOnClick(binding.foodItem9IV);
        explosionOnClick(binding.foodItem10IV);
        explosionOnClick(binding.foodItem11IV);
        explosionOnClick(binding.foodItem12IV);
        explosionOnClick(binding.foodItem13IV);
        explosionOnClick(binding.foodItem14IV);
        explosionOnClick(binding.foodItem15IV);

        new CountDownTimer(6000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Incremented before use, so the first tick passes 1.
                lunchCounter++;

                firstLunching(lunchCounter);

                Log.e("TimerGame", millisUntilFinished / 100 + "  " + lunchCounter);
            }

            @Override
            public void onFinish() {

            }
        }.start();


    }


    /**
     * Starts a round. It shows the images, wires the end-game label to close the screen and
     * refreshes the score labels. Only then does it load the picture list and launch the images
     * and the 30-second countdown.
     */
    private void startGame() {
        binding.scoreTV.setText("0");

        binding.foodItem1IV.setVisibility(View.VISIBLE);
        binding.foodItem7IV.setVisibility(View.VISIBLE);
        binding.foodItem2IV.setVisibility(View.VISIBLE);
        binding.foodItem3IV.setVisibility(View.VISIBLE);
        binding.foodItem4IV.setVisibility(View.VISIBLE);
        binding.foodItem5IV.setVisibility(View.VISIBLE);
        binding.foodItem6IV.setVisibility(View.VISIBLE);
        binding.foodItem8IV.setVisibility(View.VISIBLE);
        binding.foodItem9IV.setVisibility(View.VISIBLE);
        binding.foodItem10IV.setVisibility(View.VISIBLE);
        binding.foodItem11IV.setVisibility(View.VISIBLE);
        binding.foodItem12IV.setVisibility(View.VISIBLE);
        binding.foodItem13IV.setVisibility(View.VISIBLE);
        binding.foodItem14IV.setVisibility(View.VISIBLE);
        binding.foodItem15IV.setVisibility(View.VISIBLE);

        binding.activityGame1EndGameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String gameScore =preferencesManager.getString("GameScore");
        if(gameScore.isEmpty()){gameScore = "0";}
        binding.personalBestScoreTV.setText(translationsManager.getString("personal_best_score") + ": " + gameScore);
        binding.brandBestScoreTV.setText(translationsManager.getString("company_record") + ": 95");

        // Must come before splitFirstLunching, whose launches pick from this list.
        initImageArray();

        splitFirstLunching();
        startTimer();
    }

    /**
     * Hides all 15 images with GONE so they take no space and get no taps; only initView calls it.
     */
    private void stopGame() {
        binding.foodItem1IV.setVisibility(View.GONE);
        binding.foodItem7IV.setVisibility(View.GONE);
        binding.foodItem2IV.setVisibility(View.GONE);
        binding.foodItem3IV.setVisibility(View.GONE);
        binding.foodItem4IV.setVisibility(View.GONE);
        binding.foodItem5IV.setVisibility(View.GONE);
        binding.foodItem6IV.setVisibility(View.GONE);
        binding.foodItem8IV.setVisibility(View.GONE);
        binding.foodItem9IV.setVisibility(View.GONE);
        binding.foodItem10IV.setVisibility(View.GONE);
        binding.foodItem11IV.setVisibility(View.GONE);
        binding.foodItem12IV.setVisibility(View.GONE);
        binding.foodItem13IV.setVisibility(View.GONE);
        binding.foodItem14IV.setVisibility(View.GONE);
        binding.foodItem15IV.setVisibility(View.GONE);
    }


}
