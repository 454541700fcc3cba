package cylavio;

import java.awt.Color;
import java.util.Random;

import robocode.HitByBulletEvent;
import robocode.HitWallEvent;
import robocode.Robot;
import robocode.ScannedRobotEvent;

public class SummanmutikanVeli extends Robot {

    // Siis random lukugeneraattori
    private Random r = new Random();

    public void run() {
        setColors(
                Color.green,
                Color.blue,
                Color.black
        );

        // Each call blocks until done: 100-199 ahead, gun 50-149 degrees, sometimes 100-699 back.
        while (true) {
            // Liiku hieman eteen
            ahead(100 + r.nextInt(100));
            // Käännä tykkiä
            turnGunRight(50 + r.nextInt(100));
            // Heitä noppaa ja takaperin pysyt
            if(r.nextBoolean())
                back(100 + r.nextInt(600));
        }
    }

    // Ammu havaittua vastustajaa satunnaisella teholla
    public void onScannedRobot(ScannedRobotEvent e) {
        // Power is 1 to 4, but Robocode caps bullet power at 3, so 3 and 4 fire alike.
        fire(1 + r.nextInt(4));
    }

    // Sitten jos luoti osuu päähän niin käännä lonkkaa ja ala ajaa
    public void onHitByBullet(HitByBulletEvent e) {
        // Käännytään satunnainen määrä vasemmalle
        turnLeft(50 + r.nextInt(100));
        back(200 + r.nextInt(500));
    }

    // Jos jääkaappi osuu seinään
    public void onHitWall(HitWallEvent e) {
        // Backs off 0 to 19 pixels; a zero leaves only the turn.
        back(r.nextInt(20));
        turnLeft(50 + r.nextInt(100));
    }



}
