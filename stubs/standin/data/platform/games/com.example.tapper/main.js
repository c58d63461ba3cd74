// Tapper: counts taps and shows the score.
var score = 0;
function onTap() {
    score++;
    console.log("score " + score);
}
console.log("Tapper started");
