/*
 * Rebuilds an Android Path as a chain of cubic curves through a flat x,y float array, ending each
 * segment at the midpoint between two control points so the joins are smooth. Input shorter than
 * 62 floats is padded by repeating the last point, which always yields nine segments, for loop
 * indices 8 to 56.
 */
package graphics.exif;

import android.graphics.Path;

public abstract class PathSmoother {
    public static void buildSmoothPath(Path path, float[] mPoints, int count) {
        path.reset();
        int index = 8;
        int end = 62;
        if (count < 62) {
            // Pad short input to 62 values by repeating the last point
            float[] padded = new float[62];
            System.arraycopy(mPoints, 0, padded, 0, count);
            int lastPoint = count - 2;
            for (; count < 62; count++) {
                // (count & 1) picks x or y by parity; for example, count 10 copies floats 8 and 9
                // alternately into slots 10 to 61.
                padded[count] = mPoints[(count & 1) + lastPoint];
            }
            mPoints = padded;
        } else {
            // Rounds down so that reads at index+5 stay in range; for example, count 70 gives
            // (62/6)*6+8 = 68, so the last pass starts at index 62 and reads up to 67.
            end = (count - 8) / 6 * 6 + 8;
        }
        float startX = mPoints[0];
        float startY = mPoints[1];
        float controlX = mPoints[2];
        float controlY = mPoints[3];
        float nextX = mPoints[6];
        float nextY = mPoints[7];
        path.moveTo(startX, startY);
        while (index < end) {
            path.cubicTo(startX, startY, controlX, controlY, (controlX + nextX) / 2, (controlY + nextY) / 2);
            controlX = mPoints[index];
            controlY = mPoints[index + 1];
            float followingX = mPoints[index + 4];
            float followingY = mPoints[index + 5];
            index += 6;
            startX = nextX;
            startY = nextY;
            nextX = followingX;
            nextY = followingY;
        }
    }
}
