// Stand-in for the game's leaderboard server: keeps the last score and that the board was shown.
package stubs;

import android.util.Log;

public class LeaderboardServer {
	public static int score;
	public static boolean shown;

	public static void submit(int score) {
		Log.d("LeaderboardServer", "submit " + score);
		LeaderboardServer.score = score;
	}

	public static void show() {
		Log.d("LeaderboardServer", "show");
		shown = true;
	}
}
