/*
 * Runs a five-round battle of the robots matched by the repository pattern. From each turn's
 * snapshot, it records whether robot index 0 moved forward, turned its gun while its body kept its
 * heading, fired, and started a body turn soon after a bullet hit or a wall hit. It asserts each
 * of these after the battle ends.
 */
package cylavio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class SummanmutikanVeliTest extends BattleAdaptor {

    private boolean ahead, gunTurned, fired, bulletTurn, wallTurn, wasTurning;
    private int turns, bulletHit, wallHit;
    private IRobotSnapshot last;

    @Test
    public void jobsRunInABattle() {
        RobocodeEngine engine = new RobocodeEngine(this);
        engine.runBattle(new BattleSpecification(5, new BattlefieldSpecification(),
                engine.getLocalRepository("cylavio.SummanmutikanVeli*,cylavio.SummanmutikanVeli*")), true);
        assertTrue("run", ahead && gunTurned);
        assertTrue("onScannedRobot", fired);
        assertTrue("onHitByBullet", bulletTurn);
        assertTrue("onHitWall", wallTurn);
    }

    public void onTurnEnded(TurnEndedEvent e) {
        ITurnSnapshot s = e.getTurnSnapshot();
        IRobotSnapshot me = s.getRobots()[0];
        int t = ++turns;
        for (IBulletSnapshot b : s.getBullets()) {
            fired |= !b.isExplosion() && b.getOwnerIndex() == 0;
            if (!b.isExplosion() && b.getVictimIndex() == 0) bulletHit = t;
        }
        // The first turn counts as turning because last is null, and that short-circuits the gun
        // comparison on the next line.
        boolean turning = last == null || me.getBodyHeading() != last.getBodyHeading();
        ahead |= me.getVelocity() > 0;
        gunTurned |= !turning && me.getGunHeading() != last.getGunHeading();
        // Only the first turn of a body turn is judged. For example, with a bullet hit at t=50 and
        // the turn starting at t=52, 52-50=2 sets bulletTurn, provided no wall hit occurred within
        // the last ten turns.
        if (turning && !wasTurning && s.getTurn() > 2) {
            bulletTurn |= t - bulletHit <= 2 && t - wallHit > 10;
            wallTurn |= t - wallHit <= 10 && t - bulletHit > 10;
        }
        // This is recorded after the check above, so a turn that starts on the same turn as a wall
        // hit is measured against the earlier wall hit.
        if (me.getState() == RobotState.HIT_WALL) wallHit = t;
        wasTurning = turning;
        last = me;
    }
}
