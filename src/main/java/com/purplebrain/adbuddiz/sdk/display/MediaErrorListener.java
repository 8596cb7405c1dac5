/*
 * Handles a playback error from the video player of a VastAdDisplayer. It flags the displayer,
 * logs the codes, and reports a media problem for the ad unless enough of the media was played.
 * When VastAdDisplayer.shouldReportError agrees, it also passes an exception carrying the codes
 * and position to the displayer's error listener.
 */
package com.purplebrain.adbuddiz.sdk.display;

import android.media.MediaPlayer;

import com.purplebrain.adbuddiz.sdk.manager.ConfigManager;
import com.purplebrain.adbuddiz.sdk.model.AdConfig;
import com.purplebrain.adbuddiz.sdk.report.AdEventReporter;
import com.purplebrain.adbuddiz.sdk.report.type.ReportType;
import com.purplebrain.adbuddiz.sdk.util.Logger;

import java.util.Locale;

/**
 * {@link MediaPlayer.OnErrorListener} that is triggered when there is a problem playing the video.
 */
final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    final VastAdDisplayer displayer;

    MediaErrorListener(VastAdDisplayer displayer) {
        this.displayer = displayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            // Set first, so the flag stays set even if a later step throws and the catch below
            // swallows the failure.
            displayer.errorOccurred = true;
            String msg = String.format(Locale.US, "Error while playing the media. What: %d. Extra: %d.", what, extra);
            Logger.log(msg);

            AdConfig config = ConfigManager.getInstance().getConfig();

            // Report unless the playback got past the configured ratio of the media
            boolean reportError = true;
            if (displayer.progress != null) {
                // With maxPlayedRatio 0.9 and duration 30000, position 28000 gives 28000 < 27000,
                // which is false, so nothing is reported; position 10000 would report.
                reportError = displayer.progress.position < config.maxPlayedRatio * displayer.progress.duration;
            }
            if (reportError) {
                AdEventReporter.report(displayer.context, displayer.ad, ReportType.PROBLEM_DISPLAYING_MEDIA_FILE);
            }

            if (VastAdDisplayer.shouldReportError(displayer)) {

                if (displayer.progress != null) {
                    // Appended after the log call, so only the forwarded exception carries the
                    // position.
                    msg += String.format(" Position: %d / %d", displayer.progress.position, displayer.progress.duration);
                }
                displayer.errorListener.onError(new Exception(msg));
            }

        } catch (Throwable e) {
            Logger.error("ABVASTAdDisplayer#OnErrorListener.onError()", e);
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false;
    }
}
